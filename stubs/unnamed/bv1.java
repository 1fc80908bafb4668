// Stand-in under the shrinker's name: kotlin.text's toLongOrNull / toIntOrNull.
package unnamed;

import kotlin.text.StringsKt;

public class bv1 {
    public static Long d0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer c0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
