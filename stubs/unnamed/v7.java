// Stand-in under the shrinker's name: Compose's Path() factory.
package unnamed;

public final class v7 {
    public static t7 a() {
        return new t7();
    }
}
