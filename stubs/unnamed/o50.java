// Stand-in under the shrinker's name: the Compose runtime's updateChangedFlags and collectIsPressedAsState,
// merged under one name.
package unnamed;

public class o50 {
    // the runtime's updateChangedFlags, which restart lambdas apply to the flags they replay
    public static int G(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // collectIsPressedAsState
    public static androidx.compose.runtime.State f(androidx.compose.foundation.interaction.InteractionSource source, androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(source, composer, 0);
    }
}
