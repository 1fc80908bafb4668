// Stand-in under the shrinker's name: Compose's TextRange accessors (f start, e end, d length) and a
// constant that merged copies of its helpers read.
package unnamed;

public class s12 {
    public static final int c = 0;

    // A packed TextRange: start in the high 32 bits, end in the low 32.
    public static int f(long range) {
        return (int) (range >> 32);
    }

    public static int e(long range) {
        return (int) range;
    }

    public static int d(long range) {
        // End minus start, so a reversed range gives a negative length here, while Compose's
        // TextRange.length is max minus min and never negative.
        return e(range) - f(range);
    }
}
