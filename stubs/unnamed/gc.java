// Stand-in under the shrinker's name: androidx.activity's ActivityResultLauncher, handing on to the
// one that registerForActivityResult made.
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class gc extends ActivityResultLauncher {
    public final ActivityResultLauncher real;

    // compile-only: the font cache entry (value c, previous entry) of the merged font code in
    // ComposableLambda, which the app does not run
    public final Object c = null;

    public gc(Object value, gc previous) {
        throw new UnsupportedOperationException("merged library code");
    }

    public gc(ActivityResultLauncher real) {
        this.real = real;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return real.getContract();
    }
}
