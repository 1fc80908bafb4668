/*
 * Empty VpnService subclass; all of its behaviour comes from the platform VpnService base class.
 */
package unnamed;

import android.net.VpnService;

public final class AppVpnService extends VpnService {
}
