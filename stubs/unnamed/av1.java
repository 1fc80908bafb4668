// Stand-in under the shrinker's name: kotlin.text's toDoubleOrNull.
package unnamed;

public class av1 {
    public static Double X(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
