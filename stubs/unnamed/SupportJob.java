// Compile-only stand-in: kotlinx.coroutines' JobSupport as merged code (SubscriptionWorker kind 3,
// Room's blocking bridge) reads it; the app does not run it.
package unnamed;

public interface SupportJob {
    void initParent(Object parent);

    Object pollState();

    Object getResult();
}
