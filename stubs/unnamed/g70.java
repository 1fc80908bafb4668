// Stand-in under the shrinker's name: ViewTreeViewModelStoreOwner.get (H).
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public class g70 {
    public static ViewModelStoreOwner H(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
