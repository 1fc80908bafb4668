/*
 * Wraps two calls that exist only on newer Android versions; callers must check the API level
 * before using them.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.net.VpnService;

public final class ForegroundCompat {
    // API 29: the tunnel takes the metering of the network under it.
    public static void configureApi29(VpnService.Builder builder) {
        builder.setMetered(false);
    }

    // API 34: a VPN's foreground service is of the system-exempted type that the manifest declares.
    public static void startForegroundCompat(Service service, Notification notification) {
        // The notification id is always 1, so starting the service again in the foreground
        // replaces the same notification.
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
    }
}
