// Compile-only stand-in: the state of a merged coroutine utility (SubscriptionWorker kind 0) that
// the app does not run.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class WorkerState {
    public final AtomicReference job = new AtomicReference();
}
