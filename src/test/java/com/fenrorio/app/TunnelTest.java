package com.fenrorio.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.fenrorio.app.tunnel.FenrorioVpnService;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import libXray.LibXray;

import unnamed.AppStorage;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(HostRunner.class)
public class TunnelTest {
    // Jobs 9 and 10: the power button asks for VPN consent (and, once only, for the notification
    // permission), then the tunnel service builds the core's config, probes through it and reports
    // connected, which the screen shows with the speeds; a tap on another server switches to it; a
    // second tap on the power button disconnects.
    @Test
    public void powerButtonConnectsAfterConsentAndDisconnects() throws Exception {
        // Each node listens on its own loopback address, so the two servers differ by address as
        // well as port.
        try (ServerSocket node = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.21"));
             ServerSocket other = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.22"));
             ServerSocket probe = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"))) {
            answerProbes(probe);
            String link = "trojan://s3cret@127.0.0.21:" + node.getLocalPort() + "?security=tls&sni=t.example.org#Berlin\n"
                    + "trojan://s3cret@127.0.0.22:" + other.getLocalPort() + "?security=tls&sni=t.example.org#Paris\n";
            String url = Screen.serve(Base64.getEncoder().encodeToString(link.getBytes(StandardCharsets.UTF_8)));
            Screen screen = Screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + url)));
            assertTrue(screen.waitFor(10, () -> screen.shows("Не защищено") && screen.shows("Berlin")));
            // chosen, as both nodes answer and the faster one would be picked otherwise
            screen.click(screen.clickable("Berlin"));

            // A non-null prepare result makes the app start that consent activity instead of the
            // tunnel.
            Intent consent = new Intent("android.net.vpn.action.CONFIRM");
            ShadowVpnService.setPrepareResult(consent);
            screen.click(screen.powerButton());
            ShadowActivity activity = Shadows.shadowOf(screen.activity);
            // Robolectric records the started activity without running it, so the test checks its
            // action and delivers the result itself.
            Intent asked = activity.getNextStartedActivityForResult().intent;
            assertEquals(consent.getAction(), asked.getAction());
            // the notification permission is asked along with the first consent
            assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, activity.getLastRequestedPermission().requestedPermissions);
            // Cleared before the result arrives, so the connect that follows RESULT_OK finds
            // consent already given.
            ShadowVpnService.setPrepareResult(null);
            activity.receiveResult(asked, Activity.RESULT_OK, null);

            // On failure the message carries the event log as well as the screen, to show where
            // the connect stopped.
            assertTrue(screen.texts() + "\n" + new String(java.nio.file.Files.readAllBytes(unnamed.AppStorage.instance.eventsLog.toPath())),
                    screen.waitFor(15, () -> screen.shows("Защищено")));
            // A line starting with the down arrow is the speed readout that appears once
            // connected.
            assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(line -> line.startsWith("↓ ")));
            // the core's config: the TUN inbound, the node's outbound, DNS, the DNS, torrent and proxy rules
            JSONObject config = LibXray.runningConfig;
            assertNotNull(config);
            // Position matters in these checks: inbound 0 is the TUN and outbound 0 is the proxy
            // aimed at Berlin's port. The asserts pin dns-out as the first routing rule, block as
            // the second to last and proxy as the last.
            assertEquals("tun", config.getJSONArray("inbounds").getJSONObject(0).getString("protocol"));
            JSONObject proxy = config.getJSONArray("outbounds").getJSONObject(0);
            assertEquals("proxy", proxy.getString("tag"));
            assertEquals(node.getLocalPort(), proxy.getJSONObject("settings").getJSONArray("servers").getJSONObject(0).getInt("port"));
            assertEquals(1, config.getJSONObject("dns").getJSONArray("servers").length());
            JSONArray rules = config.getJSONObject("routing").getJSONArray("rules");
            assertEquals("dns-out", rules.getJSONObject(0).getString("outboundTag"));
            assertEquals("block", rules.getJSONObject(rules.length() - 2).getString("outboundTag"));
            assertEquals("proxy", rules.getJSONObject(rules.length() - 1).getString("outboundTag"));

            // a tap on another server while connected switches the tunnel to it
            AppStorage storage = AppStorage.getInstance(screen.activity);
            // The stored status names the connected server, which is how the switch is observed.
            assertEquals("Berlin", storage.loadStatus().serverName);
            screen.click(screen.clickable("Paris"));
            assertTrue(screen.waitFor(10, () -> "Paris".equals(storage.loadStatus().serverName) && screen.shows("Защищено")));

            screen.click(screen.powerButton());
            assertTrue(screen.texts().toString(), screen.waitFor(10, () -> screen.shows("Не защищено")));

            // the next start's connect asks for the consent again, and not for the permission
            Screen next = Screen.start(null);
            ShadowVpnService.setPrepareResult(consent);
            next.click(next.powerButton());
            assertEquals(consent.getAction(), Shadows.shadowOf(next.activity).getNextStartedActivityForResult().intent.getAction());
            assertNull(Shadows.shadowOf(next.activity).getLastRequestedPermission());
            ShadowVpnService.setPrepareResult(null);
        }
    }

    // The OPEN_AND_CONNECT action connects; a server that does not answer gives way to the next one.
    @Test
    public void openAndConnectFallsBackFromAnUnreachableServer() throws Exception {
        try (ServerSocket paris = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.22"));
             ServerSocket probe = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"))) {
            answerProbes(probe);
            int closed;
            try (ServerSocket spare = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.21"))) {
                closed = spare.getLocalPort();
            }
            String links = "trojan://s3cret@127.0.0.21:" + closed + "#Berlin\n" + "trojan://s3cret@127.0.0.22:" + paris.getLocalPort() + "#Paris\n";
            String url = Screen.serve(Base64.getEncoder().encodeToString(links.getBytes(StandardCharsets.UTF_8)));
            Screen screen = Screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + url)));
            assertTrue(screen.waitFor(10, () -> screen.shows("Berlin")));
            // Berlin is chosen explicitly, so the connect has to fail over from it.
            screen.click(screen.clickable("Berlin"));
            ShadowVpnService.setPrepareResult(null);
            // Called directly, as when the running activity receives the action.
            screen.activity.onNewIntent(new Intent("com.fenrorio.app.action.OPEN_AND_CONNECT"));

            AppStorage storage = AppStorage.getInstance(screen.activity);
            assertTrue(screen.texts().toString(), screen.waitFor(15, () -> screen.shows("Защищено")));
            // The stored status shows that the tunnel ended on Paris after Berlin refused.
            assertEquals("Paris", storage.loadStatus().serverName);
        }
    }

    // A retry left from a failed restart ends when a switch to another server connects: the switched
    // tunnel is not connected anew when the retry's time has passed.
    @Test
    public void switchAfterAFailureEndsThePendingRetry() throws Exception {
        // Paris's port is reserved and released here, and bound again only later. While Berlin
        // connects, Paris has no listener.
        int parisPort;
        try (ServerSocket spare = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.22"))) {
            parisPort = spare.getLocalPort();
        }
        try (ServerSocket berlin = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.21"));
             ServerSocket probe = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"))) {
            answerProbes(probe);
            String links = "trojan://s3cret@127.0.0.21:" + berlin.getLocalPort() + "#Berlin\n" + "trojan://s3cret@127.0.0.22:" + parisPort + "#Paris\n";
            String url = Screen.serve(Base64.getEncoder().encodeToString(links.getBytes(StandardCharsets.UTF_8)));
            Screen screen = Screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + url)));
            assertTrue(screen.waitFor(10, () -> screen.shows("Berlin")));
            ShadowVpnService.setPrepareResult(null);
            screen.click(screen.powerButton());
            assertTrue(screen.texts().toString(), screen.waitFor(15, () -> screen.shows("Защищено")));

            // Closing Berlin's socket makes the requested restart fail, which schedules the
            // 5-second retry seen in the log.
            berlin.close();
            screen.activity.startService(new Intent(screen.activity, FenrorioVpnService.class).setAction("com.fenrorio.app.action.RESTART"));
            File log = AppStorage.instance.eventsLog;
            assertTrue(screen.waitFor(10, () -> FilesKt.readText(log, Charsets.UTF_8).contains("Повтор через 5 с")));
            AppStorage storage = AppStorage.getInstance(screen.activity);
            try (ServerSocket paris = new ServerSocket(parisPort, 50, InetAddress.getByName("127.0.0.22"))) {
                // Paris is listening again on the reserved port before the tap, so the switch can
                // connect.
                screen.click(screen.clickable("Paris"));
                assertTrue(screen.waitFor(10, () -> "Paris".equals(storage.loadStatus().serverName) && screen.shows("Защищено")));
                // connectedSince marks this connection. Sleeping past the 5-second retry, then
                // settling, gives any pending retry the chance to reconnect, which would change
                // the value.
                Long connectedSince = storage.loadStatus().connectedSince;
                Thread.sleep(6000);
                screen.settle();
                assertEquals(connectedSince, storage.loadStatus().connectedSince);
                assertTrue(screen.shows("Защищено"));
            }
        }
    }

    // Answers the tunnel's probe (GET /generate_204) on the probe host's port 80.
    static void answerProbes(ServerSocket probe) {
        // Each accepted connection gets one read of up to 1024 bytes, taking the request without
        // parsing it, then a fixed 204 reply. The connection closes after each reply. The loop
        // ends once the server socket is closed.
        Thread responder = new Thread(() -> {
            while (!probe.isClosed()) {
                try (Socket socket = probe.accept()) {
                    socket.getInputStream().read(new byte[1024]);
                    OutputStream out = socket.getOutputStream();
                    out.write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                } catch (Exception closed) {
                    // the test is over
                }
            }
        });
        // A daemon thread, so it never keeps the JVM alive after the tests finish.
        responder.setDaemon(true);
        responder.start();
    }
}
