// Stand-in under a descriptive name: the throw helpers of merged library code (IllegalArgumentException, IllegalStateException).
package unnamed;

public final class Preconditions3 {
    public Preconditions3(byte tag) {
    }

    public static void failUnreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failMessage(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void failRange(String prefix, int from, String middle, int until, String suffix) {
        throw new IllegalArgumentException(prefix + from + middle + until + suffix);
    }

    public static void throwUnmatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void abort() {
        throw new IllegalStateException();
    }

    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
