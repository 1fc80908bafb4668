/*
 * One step of a hash chain: it adds the boolean's hash (1231 for true, 1237 for false), then
 * multiplies the sum by the factor.
 */
package unnamed;

// The shrinker's outline of a data class' hashCode step for a boolean.
public class c42 {
    public static int a(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }
}
