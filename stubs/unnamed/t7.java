// Stand-in under the shrinker's name: Compose's Path (e moveTo, d lineTo), made by v7.a().
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

public final class t7 {
    public final Path a = AndroidPath_androidKt.Path();

    public void e(float x, float y) {
        a.moveTo(x, y);
    }

    public void d(float x, float y) {
        a.lineTo(x, y);
    }
}
