// Stand-in under a descriptive name: kotlin.ranges.IntRange.
package unnamed;

public final class IntSpan {
    public final kotlin.ranges.IntRange range;

    public IntSpan(kotlin.ranges.IntRange range) {
        this.range = range;
    }
}
