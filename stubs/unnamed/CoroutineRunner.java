// Compile-only stand-in: kotlinx.coroutines' launch and start as merged code that the app does not
// run calls them.
package unnamed;

public final class CoroutineRunner {
    public static StandaloneJob launch(Object scope, Object context, Object start, Object block, int mask) {
        throw new UnsupportedOperationException();
    }

    public static void start(Object scope, Object dispatcher, Object start, Object block) {
        throw new UnsupportedOperationException();
    }
}
