// Stand-in under a descriptive name: kotlin.ranges' until.
package unnamed;

public final class RangeUtils {
    public static IntSpan until(int from, int to) {
        return new IntSpan(kotlin.ranges.RangesKt.until(from, to));
    }

    // a text range: start in the high 32 bits, end in the low 32
    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }
}
