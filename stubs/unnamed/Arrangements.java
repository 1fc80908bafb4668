// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public final class Arrangements {
    public static void arrange(int totalSize, int[] sizes, int[] positions, boolean reverse) {
        throw new UnsupportedOperationException();
    }
}
