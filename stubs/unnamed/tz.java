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
}
