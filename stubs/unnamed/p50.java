// Stand-in under the shrinker's name: Compose's Fill draw style (L).
package unnamed;

public final class p50 {
    public static final p50 L = new p50();
}
