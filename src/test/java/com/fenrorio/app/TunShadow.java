/*
 * Stands in for VpnService.Builder under Robolectric. Each builder call the service makes is
 * recorded as text on this shadow, and the real builder is returned so chained calls keep working.
 * establish() then publishes the shadow in last for tests to inspect.
 */
package com.fenrorio.app;

import android.app.PendingIntent;
import android.net.Network;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The host's TUN device, which Robolectric lacks (the real builder needs Android's own libraries):
 * the builder records the interface it is given, and establish() hands the service one end of a
 * pipe as that interface.
 */
@Implements(VpnService.Builder.class)
public class TunShadow {
    // The last interface established, for a look at what the service asked for.
    public static volatile TunShadow last;

    /**
     * Addresses and routes are kept as address/prefix strings, in the order the service added
     * them. Each builder has its own shadow, so the lists cover one interface only.
     */
    public final List<String> addresses = new ArrayList<>();
    public final List<String> routes = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();
    public final List<String> disallowedApplications = new ArrayList<>();
    public int mtu;

    /**
     * The builder this shadow belongs to. Every recorded call returns it, so the service's chained
     * calls continue.
     */
    @RealObject
    private VpnService.Builder builder;

    /**
     * The session name, configure intent, underlying networks and metered flag are accepted and
     * not recorded.
     */
    @Implementation
    protected VpnService.Builder setSession(String session) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder setMtu(int mtu) {
        this.mtu = mtu;
        return builder;
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(InetAddress address, int prefixLength) {
        // getHostAddress gives the text form, so both addRoute overloads record routes in the same
        // shape.
        routes.add(address.getHostAddress() + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        disallowedApplications.add(packageName);
        return builder;
    }

    @Implementation
    protected VpnService.Builder setConfigureIntent(PendingIntent intent) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder setUnderlyingNetworks(Network[] networks) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder setMetered(boolean metered) {
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        // last is set before the descriptor is returned, so a test that sees it change finds the
        // lists complete. Only the first end of a fresh pipe is handed back.
        last = this;
        return ParcelFileDescriptor.createPipe()[0];
    }
}
