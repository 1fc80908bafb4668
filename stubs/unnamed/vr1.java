// Stand-in under the shrinker's name: Compose's size modifiers (a fillMaxWidth, b fillMaxSize;
// b(m, dp) height, i(m, dp) width, e(m, dp) size).
package unnamed;

import androidx.compose.ui.Modifier;

public class vr1 {
    public static final cx0 a = new cx0(ComposeHelpers.fillMaxWidth());
    public static final cx0 b = new cx0(ComposeHelpers.fillMaxSize());

    public static cx0 b(Modifier modifier, float dp) {
        return new cx0(ComposeHelpers.height(modifier, dp));
    }

    public static cx0 i(Modifier modifier, float dp) {
        return new cx0(ComposeHelpers.width(modifier, dp));
    }

    public static cx0 e(Modifier modifier, float dp) {
        return new cx0(ComposeHelpers.size(modifier, dp));
    }
}
