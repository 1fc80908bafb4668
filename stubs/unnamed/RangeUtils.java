// Stand-in under a descriptive name: kotlin.ranges' until.
package unnamed;

public final class RangeUtils {
    public static IntSpan until(int from, int to) {
        return new IntSpan(kotlin.ranges.RangesKt.until(from, to));
    }
}
