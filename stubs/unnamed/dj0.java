// Stand-in under the shrinker's name: kotlin.jvm.internal.Intrinsics.
package unnamed;

public class dj0 {
    // compile-only: Modifier.composed in a merged copy of clickable that the app does not run
    public static cx0 G(androidx.compose.ui.Modifier modifier, Object factory) {
        throw new UnsupportedOperationException("merged library code");
    }

    public static final androidx.compose.ui.graphics.Shape w = ComposeHelpers.rectangleShape();

    public static cx0 W(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return new cx0(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier));
    }

    public static boolean v(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
