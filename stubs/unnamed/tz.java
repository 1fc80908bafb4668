// Stand-in under the shrinker's name: Compose's Dp (e the value), compared by value.
package unnamed;

public final class tz implements Comparable<tz> {
    public final float e;

    public tz(float value) {
        this.e = value;
    }

    @Override
    public int compareTo(tz other) {
        return Float.compare(e, other.e);
    }

    // Dp's equals over raw values, as merged library code (TextShape) calls it
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
