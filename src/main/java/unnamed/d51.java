/*
 * Static steps for building hash codes and strings. Each hash helper adds a value's hash to the
 * running total and then multiplies by the given factor; the argument order differs from helper to
 * helper.
 */
package unnamed;

// The shrinker's outlines of the data classes' hashCode and toString steps.
public class d51 {
    public static int e(int accumulated, int multiplier, String value) {
        // A null string adds 0; for example, a total of 0, a multiplier of 31 and "a" (hash 97)
        // give 3007.
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Float.hashCode uses the bit pattern, so 0.0f and -0.0f hash differently.
     */
    public static int a(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    public static int c(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int d(int accumulated, int multiplier, long value) {
        // Long.hashCode folds the upper 32 bits into the lower ones with XOR before the sum.
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the builder, so callers can append more before calling toString.
     */
    public static StringBuilder q(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
