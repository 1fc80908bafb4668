/*
 * register installs one default-network callback per process, which writes a log line when the
 * default network appears or goes. isOnline checks the current default network on each call,
 * without that callback. Both take any Context and get the ConnectivityManager from it.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** The network monitor of a process: logs when the default network comes and goes. */
public final class NetworkCheck {
    // the process's one monitor; the app and each tunnel service in it register it
    private static ConnectivityManager.NetworkCallback monitor;

    /**
     * Being synchronized, with the null check, means concurrent first calls still register one
     * callback and later calls do nothing; nothing here unregisters it.
     */
    public static synchronized void register(Context context) {
        if (monitor != null) {
            return;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        manager.registerDefaultNetworkCallback(monitor = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                AppComposables.writeLog("Сеть есть");
            }

            @Override
            public void onLost(Network network) {
                AppComposables.writeLog("Сети нет");
            }
        });
    }

    /** Whether the default network offers internet access now. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // No active network, or no capabilities for it, gives false.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
