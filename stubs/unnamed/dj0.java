// Stand-in under the shrinker's name: kotlin.jvm.internal.Intrinsics.
package unnamed;

public class dj0 {
    // Compile-only: the unset token of merged library code (ValueSlot).
    public static final Token a = null;

    // compile-only: Modifier.composed in a merged copy of clickable that the app does not run
    public static cx0 G(androidx.compose.ui.Modifier modifier, Object factory) {
        // Always throws, unlike Modifier.composed, which returns a modifier.
        throw new UnsupportedOperationException("merged library code");
    }

    public static final androidx.compose.ui.graphics.Shape w = ComposeHelpers.rectangleShape();

    public static cx0 W(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return new cx0(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier));
    }

    public static boolean v(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void j0(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static int D(int first, int second) {
        return Integer.compare(first, second);
    }

    // Compile-only: SwitchFunction's merged case 6 (library code).
    public static cx0 V(za0 composer, cx0 modifier) {
        throw new UnsupportedOperationException("merged library code");
    }

    // The settings screen's info row and divider (SwitchFunction case 26).
    public static void j(String title, String value, za0 composer, int changed) {
        UiHelpers.infoRow(title, value, composer, changed);
    }

    public static void h(int changed, za0 composer) {
        UiHelpers.divider(changed, composer);
    }
}
