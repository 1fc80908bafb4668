// Stand-in under the shrinker's name: kotlin.io's File.readText().
package unnamed;

import java.io.File;

public class o50 {
    // collectIsPressedAsState
    public static androidx.compose.runtime.State f(androidx.compose.foundation.interaction.InteractionSource source, androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(source, composer, 0);
    }

    public static String B(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
