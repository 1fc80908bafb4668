// Stand-in under a descriptive name: the shrinker's outlines of string concatenation.
package unnamed;

public final class StringHelper {
    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String join5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String tagName(String prefix, int index) {
        return prefix + index;
    }
}
