// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public final class LayoutIds {
    public static final int FLAGS = 0;
    public static final long ID = 0L;
}
