/*
 * Holds final size, colour, mode and enabled values plus a root z72, with value-based equals and
 * hashCode. Each instance also gets a sequential id from a static counter, but the id takes no
 * part in equality or hashing. Two shapes built from the same arguments therefore compare equal
 * and hash alike while their ids differ.
 */
package unnamed;

public final class TextShape {
    public static int counter;
    public static final Object lock = new Object();
    public final float width;
    public final float height;
    public final float innerWidth;
    public final float innerHeight;
    public final z72 root;
    public final long color;
    public final int mode;
    public final boolean enabled;
    public final int id;

    public TextShape(float width, float height, float innerWidth, float innerHeight, z72 root, long color, int mode, boolean enabled) {
        int nextId;
        // The lock makes the read-and-increment atomic, so constructors on different threads get
        // distinct ids until the counter wraps past Integer.MAX_VALUE to negative values.
        synchronized (lock) {
            nextId = counter++;
        }
        this.width = width;
        this.height = height;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.root = root;
        this.color = color;
        this.mode = mode;
        this.enabled = enabled;
        this.id = nextId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextShape) {
                TextShape other = (TextShape) obj;
                // width and height go through tz.b while the inner sizes use ==, which treats NaN
                // as unequal to itself, so a shape with a NaN inner size is not equal to a
                // separate copy of itself.
                if (tz.b(width, other.width) && tz.b(height, other.height) && innerWidth == other.innerWidth
                        && innerHeight == other.innerHeight && root.equals(other.root)) {
                    long otherColor = other.color;
                    int unused = qm.h;
                    if (i62.a(this.color, otherColor) && mode == other.mode && this.enabled == other.enabled) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals checks, in the same order, multiplying by 31
        // between steps; id is left out to stay consistent with equals.
        int result = Float.hashCode(this.width) * 31;
        result = d51.a(height, result, 31);
        result = d51.a(this.innerWidth, result, 31);
        result = d51.a(this.innerHeight, result, 31);
        result = (root.hashCode() + result) * 31;
        int unused = qm.h;
        result = d51.d(result, 31, color);
        result = d51.c(mode, result, 31);
        return Boolean.hashCode(this.enabled) + result;
    }
}
