/*
 * Releases the handle of a ServiceState: release always stops it, while releaseIfActive calls
 * stopIfActive only when the state's active reference currently holds a token.
 */
package unnamed;

public final class ServiceBridge implements ReleaseHandle {
    public final ServiceState source;

    public ServiceBridge(ServiceState serviceState) {
        this.source = serviceState;
    }

    @Override
    public final void release() {
        this.source.handle.stop();
    }

    @Override
    public final void releaseIfActive() {
        ServiceState serviceState = this.source;
        if (((ActiveToken) serviceState.active.get()) != null) {
            serviceState.handle.stopIfActive();
        }
    }
}
