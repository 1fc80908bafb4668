// Compile-only stand-in: a merged coroutine lambda (SubscriptionWorker kind 3) that the app does not run.
package unnamed;

public final class TrafficPhase implements kotlin.jvm.functions.Function2 {
    public TrafficPhase(SupportJob job, Object continuation, byte tag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
