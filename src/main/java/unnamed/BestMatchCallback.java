/*
 * Forwards network changes to the VPN service: an available network is passed on as it is, and a
 * lost one is reported as null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.fenrorio.app.tunnel.FenrorioVpnService;

// The physical network under the tunnel, as the system picks it (API 31 and later).
public final class BestMatchCallback extends ConnectivityManager.NetworkCallback {
    public final FenrorioVpnService service;
    public final int tag;

    public BestMatchCallback(FenrorioVpnService service, int tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override
    public void onAvailable(Network network) {
        service.onNetworkChanged(network);
    }

    @Override
    public void onLost(Network network) {
        // The lost network's identity is ignored, so any loss reports null even if another network
        // still remains.
        service.onNetworkChanged(null);
    }
}
