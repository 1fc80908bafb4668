// Stand-in under the shrinker's name: Compose's Spacer.
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class o60 {
    public static void f(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    // Compile-only: SwitchFunction's merged case 2 (library code).
    public static jf1 N(android.graphics.RectF bounds) {
        throw new UnsupportedOperationException("merged library code");
    }
}
