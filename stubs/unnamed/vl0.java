// Compile-only stand-in: a constant that a merged copy of Compose's packing helpers reads.
package unnamed;

public class vl0 {
    public static final int O = 0;
    public static final long h = 0L;
    public static final long r = 0L;
    public static final long E = 0L;
    public static final long q = 0L;

    public static boolean a(long key, long other) {
        throw new UnsupportedOperationException("merged library code");
    }
}
