// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public final class Constants {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
}
