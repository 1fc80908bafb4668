// Stand-in under the shrinker's name: kotlin's ULong.toString(radix) on a Long's bits.
package unnamed;

public class t60 {
    public static String g0(int radix, long value) {
        return kotlin.UnsignedKt.ulongToString(value, radix);
    }
}
