/*
 * Covers the main screen's server handling against loopback sockets. Rome points at a port that
 * was just closed, and Berlin at one that is listening. A shared helper imports both and runs
 * "Автовыбор". The tests then check the selection, taps, stars and latency mode, and that a
 * restart reads back the same latencies and choice.
 */
package com.fenrorio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.LatencyResult;
import com.fenrorio.app.core.RoutingLists;
import com.fenrorio.app.core.ServerNode;

import androidx.test.core.app.ApplicationProvider;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.AppStorage;
import unnamed.AutoSelectRule;
import unnamed.LatencyMode;
import unnamed.PingMode;
import unnamed.RoutingSource;
import unnamed.SubscriptionVpnViewModel;

@RunWith(HostRunner.class)
public class MainScreenTest {
    // Jobs 7 and 8: "Автовыбор" measures every server (TCP to the node) and selects the fastest that
    // answers; a tap on a tile selects it; a long press opens all servers, where a long press on a row
    // stars it or takes the star away; the next start has the latencies and the choice.
    @Test
    public void autoSelectMeasuresTapSelectsAndLongPressStars() throws Exception {
        try (ServerSocket berlin = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.21"))) {
            // Berlin's socket stays open for the whole try block, so TCP connections to it succeed
            // through the listen backlog without any accept call.
            Screen screen = measureRomeAndBerlin(berlin);
            SubscriptionVpnViewModel viewModel = screen.activity.getViewModel();
            ServerNode selected = viewModel.findSelectedNode();
            assertNotNull(selected);
            assertEquals("Berlin", selected.name);
            // A measured latency is shown as a line ending in " мс".
            assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(line -> line.endsWith(" мс")));

            // click settles afterwards, so the selection can be read right away without waiting.
            screen.click(screen.clickable("Rome"));
            assertEquals("Rome", viewModel.findSelectedNode().name);

            screen.longClick(screen.clickable("Berlin"));
            // After the long press, Berlin is both a tile and a row in the sheet of all servers.
            assertTrue(screen.texts().toString(), screen.waitFor(5, () -> screen.clickables("Berlin").size() == 2));
            // clickables returns nodes top to bottom, with the activity's root before the sheet's.
            // So index 1 is the sheet's row, not the tile.
            screen.longClick(screen.clickables("Berlin").get(1));
            // Node index 1 is Berlin because the subscription lists Rome first.
            assertTrue(viewModel.getSettings().favoriteServerIDs.contains(viewModel.getNodes().get(1).id));
            screen.longClick(screen.clickables("Berlin").get(1));
            assertTrue(viewModel.getSettings().favoriteServerIDs.isEmpty());
            // A third long press stars Berlin again before the restart.
            screen.longClick(screen.clickables("Berlin").get(1));

            // the next start reads back the latencies and the choice
            // (their milliseconds: a measuring time equal to the moment of writing is left out, as
            // kotlinx leaves out a default, and read back as the reading's time)
            SubscriptionVpnViewModel next = Screen.start(null).activity.getViewModel();
            for (String id : viewModel.getPingResults().keySet()) {
                // Only milliseconds is compared, because the measuring time may come back as the
                // reading's time.
                assertEquals(viewModel.getPingResults().get(id).milliseconds, next.getPingResults().get(id).milliseconds);
            }
            assertEquals("Rome", next.findSelectedNode().name);
        }
    }

    // With HTTP probes set, the measurement goes through the core's pingBatch, which answers for the
    // listening node and not for the closed one.
    @Test
    public void httpProbesGoThroughTheCore() throws Exception {
        try (ServerSocket berlin = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.21"))) {
            // The settings file is written before the screen starts, so the view model reads
            // PingMode.http on its first load.
            AppStorage.getInstance(ApplicationProvider.getApplicationContext()).writeJsonFile(AppSettings.Companion.serializer(),
                    new AppSettings(false, AutoSelectRule.lastUsed, PingMode.http, false, RoutingSource.serverIfAvailable, new RoutingLists(),
                            true, "https://127.0.0.1/dns-query", "https://127.0.0.1/dns-query", "http://127.0.0.1/geoip.dat",
                            "http://127.0.0.1/geosite.dat", Collections.emptyList(), Collections.emptyList()), "settings.json");
            Screen screen = measureRomeAndBerlin(berlin);
            SubscriptionVpnViewModel viewModel = screen.activity.getViewModel();
            LatencyResult rome = viewModel.getPingResults().get(viewModel.getNodes().get(0).id);
            LatencyResult reached = viewModel.getPingResults().get(viewModel.getNodes().get(1).id);
            assertEquals(LatencyMode.http, reached.mode);
            assertNotNull(reached.milliseconds);
            // Rome's port is closed, so its HTTP probe gives a result without milliseconds.
            assertEquals(null, rome.milliseconds);
            // Berlin is selected because it is the only node with a measured latency.
            assertEquals("Berlin", viewModel.findSelectedNode().name);
        }
    }

    // Imports Rome (a closed port) and Berlin (listening), then presses "Автовыбор" and waits for both
    // results.
    private static Screen measureRomeAndBerlin(ServerSocket berlin) throws Exception {
        // Binding a spare socket and closing it gives a port number on the same address that
        // nothing listens on any more.
        int closed;
        try (ServerSocket spare = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.21"))) {
            closed = spare.getLocalPort();
        }
        String links = "trojan://s3cret@127.0.0.21:" + closed + "#Rome\n"
                + "trojan://s3cret@127.0.0.21:" + berlin.getLocalPort() + "#Berlin\n";
        String url = Screen.serve(Base64.getEncoder().encodeToString(links.getBytes(StandardCharsets.UTF_8)));
        Screen screen = Screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + url)));
        SubscriptionVpnViewModel viewModel = screen.activity.getViewModel();
        assertTrue(screen.waitFor(10, () -> screen.shows("Автовыбор")));
        screen.click(screen.clickable("Автовыбор"));
        // Two results alone are not enough; refreshing must also be false, so the measurement has
        // fully ended.
        assertTrue(viewModel.getPingResults().toString(),
                screen.waitFor(10, () -> viewModel.getPingResults().size() == 2 && !viewModel.refreshingState.getValue()));
        return screen;
    }
}
