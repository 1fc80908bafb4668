// Stand-in under the shrinker's name: Compose and lifecycle helpers; o is ViewTreeLifecycleOwner.get.
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public class a70 {
    public static LifecycleOwner o(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
