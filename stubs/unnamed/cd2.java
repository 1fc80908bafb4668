// Stand-in under the shrinker's name: the tiles' name normaliser, rememberComposableLambda,
// AnimatedVisibility and the padding modifiers, merged under one name.
package unnamed;

public class cd2 {
    // the tiles' name normaliser of the app
    public static String N(String name) {
        return ServerNames.normalize(name);
    }

    // rememberComposableLambda around the app's block (see ComposableAdapter)
    public static androidx.compose.runtime.internal.ComposableLambda J(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, ComposableAdapter.of(block), composer, 54);
    }

    // AnimatedVisibility
    public static void b(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
                         androidx.compose.animation.ExitTransition exit, String label, Object content,
                         androidx.compose.runtime.Composer composer, int changed) {
        // The label and changed flags are dropped, where AnimatedVisibility hands the label to its
        // transition for tooling.
        ContainerBridgeKt.animatedVisibilityBridge(visible, modifier, enter, exit, content, composer, 0);
    }

    // padding(horizontal, vertical); mask bits 1 and 2 leave a side at 0
    public static cx0 G(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return new cx0(ComposeHelpers.padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical));
    }

    // padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave a side at 0
    public static cx0 H(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return new cx0(ComposeHelpers.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }
}
