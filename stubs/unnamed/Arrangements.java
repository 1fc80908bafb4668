// Stand-in: Compose's Arrangement.Start for the speed row (ComposeLambda); arrange is compile-only,
// merged library code in VpnHelper that the app does not run names it.
package unnamed;

public final class Arrangements {
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal START = cd.a;

    public static void arrange(int totalSize, int[] sizes, int[] positions, boolean reverse) {
        // Always throws, whereas Compose's Arrangement.Start packs children against the start.
        throw new UnsupportedOperationException();
    }
}
