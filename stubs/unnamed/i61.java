// Stand-in under the shrinker's name: kotlin.Pair (its fields are private there).
package unnamed;

public final class i61 {
    public final Object first;
    public final Object second;

    public i61(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
