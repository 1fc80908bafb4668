// Stand-in under the shrinker's name: Compose's Constraints, on the packing of rh (maximum width in
// the high word, maximum height in the low one, Integer.MAX_VALUE when unbounded).
package unnamed;

public final class xr {
    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static int h(long constraints) {
        return (int) (constraints >> 32);
    }

    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    public static int g(long constraints) {
        return (int) constraints;
    }

    // Compile-only: the boxed constraints that SwitchFunction's merged case 16 (library code) reads.
    public long a;
}
