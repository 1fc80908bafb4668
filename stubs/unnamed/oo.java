// Stand-in under the shrinker's name: androidx.activity's ComponentActivity, with the shrinker's
// names of registerForActivityResult (i, arguments swapped) and of the lifecycle's addObserver (e.a).
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public class oo extends ComponentActivity {
    public final LifecycleObservers e = new LifecycleObservers(this);

    public final gc i(ActivityResultCallback callback, ActivityResultContract contract) {
        return new gc(registerForActivityResult(contract, callback));
    }
}
