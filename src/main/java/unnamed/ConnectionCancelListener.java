/*
 * Cancel hook that starts inactive and, when cancelled, cancels the owner's registration; listener
 * and active are fields inherited from ConnectionBase.
 */
package unnamed;

public final class ConnectionCancelListener extends ConnectionBase {
    
    public final ConnectionSource owner;
    
    public ConnectionCancelListener(final ConnectionSource owner, final CancelTarget listener) {
        this.owner = owner;
        this.listener = listener;
        this.active = false;
    }
    
    @Override
    public final void onCancel() {
        owner.registration.cancel();
    }
}
