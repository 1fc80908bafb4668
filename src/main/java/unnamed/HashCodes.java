/*
 * Forwards the hash-mixing steps for a long and for a string to d51, keeping the arguments in the
 * order given.
 */
package unnamed;

// The data classes' hashCode steps for a long and a string, as d51 has them.
public final class HashCodes {
    public static int mixLong(int accumulated, int multiplier, long value) {
        return d51.d(accumulated, multiplier, value);
    }

    public static int mixString(int accumulated, int multiplier, String value) {
        return d51.e(accumulated, multiplier, value);
    }
}
