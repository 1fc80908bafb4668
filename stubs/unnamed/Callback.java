// Compile-only stand-in: a merged coroutine lambda (SubscriptionWorker kind 3) that the app does not run.
package unnamed;

public final class Callback {
    public Callback(SupportJob job, Function2 block, Object continuation, byte tag) {
        throw new UnsupportedOperationException();
    }

    // WorkManager's launchFuture body (LaunchHandler)
    public Callback(Action2 block, CompletionHandle handle, Object continuation, byte tag) {
        throw new UnsupportedOperationException();
    }
}
