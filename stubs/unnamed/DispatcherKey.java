// Stand-in under a descriptive name: kotlin's ContinuationInterceptor.Key.
package unnamed;

public final class DispatcherKey {
    public static final kotlin.coroutines.CoroutineContext.Key KEY = kotlin.coroutines.ContinuationInterceptor.Key;
}
