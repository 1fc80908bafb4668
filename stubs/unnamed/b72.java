// Stand-in under the shrinker's name: kotlin.Unit, whose INSTANCE the shrinker named a.
package unnamed;

public final class b72 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private b72() {
    }
}
