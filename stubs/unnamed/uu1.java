// Stand-in under the shrinker's name: kotlin.text.StringsKt, in the call shapes that the shrinker left
// (default arguments dropped or passed as a mask).
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public class uu1 {
    public static List o0(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence v0(CharSequence text, int n) {
        return StringsKt.take(text, n);
    }

    public static String u0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String w0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence x0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int k0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int n0(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, text.length() - 1, false);
    }

}
