// Stand-in under the shrinker's name: kotlin.io's File.readText().
package unnamed;

import java.io.File;

public class o50 {
    public static String B(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
