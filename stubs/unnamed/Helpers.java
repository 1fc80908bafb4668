// Stand-in under a descriptive name: kotlin.io's File.readText() / writeText().
package unnamed;

import java.io.File;

public final class Helpers {
    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    // the runtime's updateChangedFlags (LayoutContentLambda)
    public static int updateFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
