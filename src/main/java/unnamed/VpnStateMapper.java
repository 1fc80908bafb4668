/*
 * Passes its arguments to from; alive must not be null, because it is unboxed for that call.
 */
package unnamed;

import com.fenrorio.app.core.TunnelStatus;

// VpnState.Companion.from under the name that the service uses.
public final class VpnStateMapper {
    public static VpnState map(VpnState.Companion companion, TunnelStatus status, Boolean alive) {
        return companion.from(status, alive);
    }
}
