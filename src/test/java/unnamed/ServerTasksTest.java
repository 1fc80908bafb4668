/*
 * Runs ServerTasks in the two modes chosen by its byte argument. Mode 1 takes a Context and
 * downloads geoip.dat and geosite.dat from the URLs in the stored settings into AppStorage's geo
 * directory. Mode 2 takes a node and times a TCP connection to it, returning a TrafficSnapshot
 * whose first field is the node id and whose second is a LatencyResult. A local HTTP server serves
 * bases built by geoBase, and pointSettingsAt rewrites settings.json before each doWork so the
 * task fetches from that server. A failed download must throw, leave the earlier files in place,
 * keep updatedAt and record a message in GeoState.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.LatencyResult;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.ServerNodeCompanion;
import com.fenrorio.app.data.GeoState;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.fenrorio.app.HostRunner;

/** The geo bases' download (kind 1) and the TCP probe of a server (kind 2). */
@RunWith(HostRunner.class)
public class ServerTasksTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    // a geo base in the protobuf layout of geoip.dat / geosite.dat: entries (field 1) with a code (field 1)
    static byte[] geoBase(String... codes) {
        // Each entry is an outer tag, a length, an inner tag, the code's length, the code bytes
        // and two trailing bytes; name.length + 4 counts everything after the outer length, so
        // "RU" gives 6.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String code : codes) {
            // Codes are written upper case, yet the first test finds "category-ads-all" through
            // readGeoCodes, so the reader must return them lower-cased.
            byte[] name = code.toUpperCase().getBytes(StandardCharsets.UTF_8);
            out.write(0x0A);
            // Each length is written as a single byte, so this builder only handles short codes.
            out.write(name.length + 4);
            out.write(0x0A);
            out.write(name.length);
            out.write(name, 0, name.length);
            out.write(0x10); // another field of the entry, skipped
            out.write(0x01);
        }
        return out.toByteArray();
    }

    /**
     * Serves geoip for any path ending in geoip.dat and geosite for every other path; a null body
     * becomes a 404 with no body, since -1 means no content.
     */
    private HttpServer serve(byte[] geoip, byte[] geosite) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith("geoip.dat") ? geoip : geosite;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    private void pointSettingsAt(HttpServer server) {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        AppSettings defaults = new AppSettings();
        // Copies every default and replaces only the two geo URLs, so the rest of the settings
        // stays as a fresh install has it.
        AppSettings settings = new AppSettings(defaults.autoConnectOnLaunch, defaults.autoSelectRule, defaults.pingMode,
                defaults.seamlessFailover, defaults.routingSource, defaults.customRules, defaults.blockTorrents,
                defaults.directDNS, defaults.remoteDNS, base + "/geoip.dat", base + "/geosite.dat",
                defaults.favoriteServerIDs, defaults.bypassApps);
        // Stored through AppStorage.getInstance, the same accessor the checks below read through.
        AppStorage.getInstance(context).writeJsonFile(AppSettings.Companion.serializer(), settings, "settings.json");
    }

    @Test
    public void geoBasesAreDownloadedFromTheSettingsUrlsAndAFailureKeepsTheOldOnes() throws Exception {
        byte[] geoip = geoBase("private", "ru", "nl");
        byte[] geosite = geoBase("private", "category-ads-all", "google");
        HttpServer server = serve(geoip, geosite);
        try {
            pointSettingsAt(server);
            // The files are checked as soon as doWork returns, so the download must be finished by
            // then.
            new ServerTasks(context, null, (byte) 1).doWork(Unit.INSTANCE);
        } finally {
            // Stopped in finally, so a failed download does not leave the server running.
            server.stop(0);
        }
        AppStorage storage = AppStorage.getInstance(context);
        assertArrayEquals(geoip, Files.readAllBytes(new File(storage.geoDir, "geoip.dat").toPath()));
        assertArrayEquals(geosite, Files.readAllBytes(new File(storage.geoDir, "geosite.dat").toPath()));
        GeoState ok = storage.loadGeoState();
        assertTrue(ok.updatedAt != null && ok.lastError == null);
        assertTrue(NetAddressUtils.readGeoCodes(geosite).contains("category-ads-all"));

        // a base without the codes that the rules need, then a missing one: nothing is replaced
        for (byte[] bad : new byte[][]{geoBase("nl"), null}) {
            server = serve(bad, geosite);
            try {
                pointSettingsAt(server);
                new ServerTasks(context, null, (byte) 1).doWork(Unit.INSTANCE);
                fail();
            } catch (Exception expected) {
            } finally {
                server.stop(0);
            }
            // The earlier geoip.dat is still in place, byte for byte, after each failure.
            assertArrayEquals(geoip, Files.readAllBytes(new File(storage.geoDir, "geoip.dat").toPath()));
            GeoState failed = storage.loadGeoState();
            // updatedAt keeps the time of the last success, while lastError holds the message of
            // the new failure.
            assertEquals(ok.updatedAt, failed.updatedAt);
            assertTrue(failed.lastError, failed.lastError.startsWith("Не удалось обновить базы: "));
        }
    }

    @Test
    public void tcpProbeTimesAListeningServerAndGivesNothingForAClosedPort() throws Exception {
        JsonObject outbound = new JsonObject(Collections.emptyMap());
        try (ServerSocket listening = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
            ServerNode up = ServerNodeCompanion.create("up", "127.0.0.1", listening.getLocalPort(), "vless", null, outbound, null, null);
            // In mode 2 the node takes the place of the Context.
            TrafficSnapshot result = (TrafficSnapshot) new ServerTasks(up, null, (byte) 2).doWork(Unit.INSTANCE);
            assertEquals(up.id, result.first);
            LatencyResult latency = (LatencyResult) result.second;
            // milliseconds is an Integer and is unboxed here, so a null would throw; a listening
            // port must give a number of at least 1.
            assertTrue(latency.milliseconds >= 1);
            assertEquals(LatencyMode.tcp, latency.mode);
        }
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ServerNode down = ServerNodeCompanion.create("down", "127.0.0.1", closed, "vless", null, outbound, null, null);
        LatencyResult none = (LatencyResult) ((TrafficSnapshot) new ServerTasks(down, null, (byte) 2).doWork(Unit.INSTANCE)).second;
        // A closed port gives a result with null milliseconds rather than an exception.
        assertNull(none.milliseconds);
    }
}
