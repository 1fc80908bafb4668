// Stand-in under the shrinker's name: Compose's clip, as AppComposables.kt calls it on the tiles,
// rows and the header button.
package unnamed;

public class g22 {
    public static cx0 d(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return new cx0(ComposeHelpers.clip(modifier, shape));
    }
}
