// Compose's clip (d, a stand-in under the shrinker's name, as AppComposables.kt calls it on the
// tiles, rows and the header button), merged with the app's mark (a) and footer (c).
package unnamed;

public class g22 {
    /**
     * Forwards every argument unchanged to AppMark, including the composer and changed flags.
     */
    public static void a(float size, boolean glowing, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        AppWidgetsKt.AppMark(size, glowing, modifier, composer, changed);
    }

    /**
     * Forwards to AppFooter with the composer and changed flags untouched.
     */
    public static void c(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        AppWidgetsKt.AppFooter(modifier, composer, changed);
    }

    /**
     * Clips through ComposeHelpers and wraps the resulting modifier in cx0 before returning it.
     */
    public static cx0 d(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return new cx0(ComposeHelpers.clip(modifier, shape));
    }
}
