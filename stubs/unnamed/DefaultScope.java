// Compile-only stand-in: kotlinx.coroutines' GlobalScope as merged code that the app does not run names it.
package unnamed;

/**
 * Has no coroutineContext, unlike GlobalScope, which is a CoroutineScope.
 */
public final class DefaultScope {
    public static final DefaultScope INSTANCE = new DefaultScope();
}
