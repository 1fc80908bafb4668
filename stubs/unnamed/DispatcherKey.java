// Stand-in under a descriptive name: kotlin's ContinuationInterceptor.Key.
package unnamed;

/**
 * JOB is null here; kotlinx.coroutines' Job.Key is a non-null context key.
 */
public final class DispatcherKey {
    public static final kotlin.coroutines.CoroutineContext.Key KEY = kotlin.coroutines.ContinuationInterceptor.Key;
    // Compile-only: Job's key as merged code (LaunchHandler) names it.
    public static final DispatcherKey JOB = null;
}
