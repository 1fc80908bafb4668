/*
 * Static helpers that each throw at once, wrapping the message in an IllegalArgumentException,
 * IllegalStateException or IndexOutOfBoundsException. failIllegalStateVoid declares a Void return
 * type but, like the others, never returns normally.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
