// Stand-in under the shrinker's name: kotlin.Pair (its fields are private there).
package unnamed;

public final class i61 {
    public final Object first;
    public final Object second;
    // the same two values under the names that SwitchFunction's case 23 reads
    public final Object e;
    public final Object f;

    public i61(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.e = first;
        this.f = second;
    }
}
