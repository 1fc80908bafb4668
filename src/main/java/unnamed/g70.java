// The shrinker merged ViewTreeViewModelStoreOwner.get (H, a stand-in) with the app's icon (a) and its
// sparkle path (a0) under this name.
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public class g70 {
    // the app's icon (AppWidgets)
    public static void a(IconShape shape, long color, float size, float rotation, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppWidgetsKt.AppIcon(shape, color, size, rotation, modifier, composer, changed, defaults);
    }

    // The sparkle of the Sparkles icon: four points of the given radius around the centre, with
    // the notches between them at 0.3 of it.
    public static t7 a0(float radius, long center) {
        // The centre arrives as one long: the high 32 bits hold the bits of the x float and the
        // low 32 bits those of y. Each half is cast to int and reread as a float.
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
        t7 path = v7.a();
        // Eight vertices come at 45° steps. For example, i = 0 gives -90°, with cos 0 and sin -1,
        // so the first tip sits at (centerX, centerY - radius); i = 1 at -45° lies 0.3·radius out.
        for (int i = 0; i < 8; i++) {
            double angle = Math.toRadians(i * 45.0 - 90.0);
            // Even i are the four tips at the full radius and odd i are the notches between them.
            float pointRadius = i % 2 == 0 ? radius : 0.3F * radius;
            float x = (float) (centerX + Math.cos(angle) * pointRadius);
            float y = (float) (centerY + Math.sin(angle) * pointRadius);
            // The first vertex is handed to e and the other seven to d, in angle order.
            if (i == 0) {
                path.e(x, y);
            } else {
                path.d(x, y);
            }
        }
        path.a.close();
        return path;
    }

    public static ViewModelStoreOwner H(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
