/*
 * Tracks the networks the system reports as available, in a set the caller passes in. After each
 * change it tells the service which network to use. An empty set is reported as null without
 * calling pickUnderlyingNetwork.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.fenrorio.app.tunnel.FenrorioVpnService;

import java.util.LinkedHashSet;

// The physical network under the tunnel before API 31: the service picks among those available.
public final class NetworkCallbackFallback extends ConnectivityManager.NetworkCallback {
    public final LinkedHashSet available;
    public final FenrorioVpnService service;
    public final ConnectivityManager manager;

    public NetworkCallbackFallback(LinkedHashSet available, FenrorioVpnService service, ConnectivityManager manager) {
        this.available = available;
        this.service = service;
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {
        // The set changes before update, so the pick sees the network that was just added or lost.
        available.add(network);
        update();
    }

    @Override
    public void onLost(Network network) {
        available.remove(network);
        update();
    }

    private void update() {
        service.onNetworkChanged(available.isEmpty() ? null : FenrorioVpnService.pickUnderlyingNetwork(available, manager));
    }
}
