// Stand-in under the shrinker's name: androidx.activity's EdgeToEdgeImpl (internal there); the
// activity's inlined edge-to-edge set-up picks one per API level. The real set-up runs in l20, so
// a (adjustLayoutInDisplayCutoutMode) has nothing left to do.
package unnamed;

import android.view.Window;

public class o20 {
    public void a(Window window) {
    }
}
