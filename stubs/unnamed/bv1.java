// Stand-in under the shrinker's name: kotlin.text's toIntOrNull.
package unnamed;

import kotlin.text.StringsKt;

public class bv1 {
    public static Integer c0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
