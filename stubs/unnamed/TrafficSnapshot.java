// Stand-in under a descriptive name: kotlin.Pair (its fields are private there).
package unnamed;

/**
 * Equality here is identity, unlike kotlin.Pair, which as a data class compares both values.
 */
public class TrafficSnapshot {
    public final Object first;
    public final Object second;

    public TrafficSnapshot(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
