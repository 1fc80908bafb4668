// Stand-in under the shrinker's name: kotlin.Pair (see TrafficSnapshot), with the same two values
// under the names that SwitchFunction's case 23 reads.
package unnamed;

public final class i61 extends TrafficSnapshot {
    public final Object e;
    public final Object f;

    public i61(Object first, Object second) {
        super(first, second);
        this.e = first;
        this.f = second;
    }
}
