// Compile-only stand-in: the body of a merged library lambda (ServerTasks kind 3) that nothing
// constructs.
package unnamed;

public final class TrafficUtils {
    public static Object build(Object source, Object target) {
        throw new UnsupportedOperationException();
    }
}
