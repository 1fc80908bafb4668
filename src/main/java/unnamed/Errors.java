/*
 * Holds a shared empty-subscription error taken from ParseErrors, and a helper that throws
 * IllegalStateException with the given message.
 */
package unnamed;

public final class Errors {
    public static final EmptyNodesError EMPTY_SUBSCRIPTION = ParseErrors.GENERIC;

    // kotlin's error() as merged library code (ProvidedValue) calls it.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
