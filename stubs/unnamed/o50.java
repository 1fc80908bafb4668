// Stand-in under the shrinker's name: kotlin.io's File.readText().
package unnamed;

import java.io.File;

public class o50 {
    // the runtime's updateChangedFlags, which restart lambdas apply to the flags they replay
    public static int G(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // collectIsPressedAsState
    public static androidx.compose.runtime.State f(androidx.compose.foundation.interaction.InteractionSource source, androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(source, composer, 0);
    }

    public static String B(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
