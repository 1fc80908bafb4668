// Compile-only stand-in: a merged coroutine lambda (SubscriptionWorker kind 0) that the app does not
// run.
package unnamed;

public final class TrafficTracker implements JobHandle {
    public TrafficTracker(Object previousJob, WorkerState state, Object continuation, byte tag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cancel(java.util.concurrent.CancellationException cause) {
        throw new UnsupportedOperationException();
    }
}
