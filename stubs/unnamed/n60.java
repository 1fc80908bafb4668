// Stand-in under the shrinker's name: Compose's packed TextRange.
package unnamed;

public class n60 {
    // a packed TextRange(start, end)
    public static long d(int start, int end) {
        // Negatives pass; TextRange throws.
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
