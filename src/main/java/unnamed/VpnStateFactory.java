/*
 * A static wrapper that passes its arguments straight to the companion's from.
 */
package unnamed;

import com.fenrorio.app.core.TunnelStatus;

// VpnState.Companion.from under the name that VpnHelper uses.
public final class VpnStateFactory {
    public static VpnState of(VpnState.Companion companion, TunnelStatus status, boolean alive) {
        return companion.from(status, alive);
    }
}
