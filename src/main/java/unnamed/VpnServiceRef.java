/*
 * lazy with no mode argument is synchronized, so concurrent first reads construct AppVpnService
 * once, and later reads return that same object.
 */
package unnamed;

import kotlin.LazyKt;

/**
 * A VpnService of the app for protect(): a socket that it protects bypasses the tunnel, which
 * probes of the servers need while the tunnel runs. protect() acts on the socket for the app as a
 * whole, so an instance that the system never started does.
 */
public final class VpnServiceRef {
    public static final kotlin.Lazy instance = LazyKt.lazy(AppVpnService::new);
}
