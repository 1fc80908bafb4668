/*
 * Checks that every JSON file AppStorage keeps is read back equal by a second instance built on
 * the same Context. The first test writes settings, selection, subscription cache, latencies,
 * status and geo state, then reloads each one through the new instance. It then reads the raw
 * settings and status text to pin key spellings and enum names, and checks that no .tmp file is
 * left behind. The other tests feed absent, truncated and partial files and expect defaults, check
 * that saving null deletes the subscription file, and pin the form of a node id.
 */
package com.fenrorio.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.FetchedSubscription;
import com.fenrorio.app.core.LatencyResult;
import com.fenrorio.app.core.ParsedSubscription;
import com.fenrorio.app.core.RoutingLists;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.ServerNodeCompanion;
import com.fenrorio.app.core.SubscriptionMeta;
import com.fenrorio.app.core.SubscriptionUserInfo;
import com.fenrorio.app.core.TunnelProblem;
import com.fenrorio.app.core.TunnelStatus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.fenrorio.app.HostRunner;

import unnamed.AppStorage;
import unnamed.AutoSelectRule;
import unnamed.LatencyMode;
import unnamed.PingMode;
import unnamed.ProblemKind;
import unnamed.RoutingSource;
import unnamed.SubscriptionFormat;
import unnamed.TunnelPhase;

/** The JSON files of AppStorage, read back by a fresh instance as the other process reads them. */
@RunWith(HostRunner.class)
public class AppStorageTest {
    /**
     * Every AppStorage built from this Context shares its files directory, which is how the second
     * instance below sees what the first one wrote.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Only the name and port vary between nodes; the address, protocol, host and outbound stay
     * fixed, so the id test below can change one of them at a time.
     */
    private static ServerNode node(String name, int port) {
        JsonObject outbound = new JsonObject(Collections.singletonMap("protocol", JsonElementKt.JsonPrimitive("vless")));
        return ServerNodeCompanion.create(name, "203.0.113.7", port, "vless", "example.org", outbound, null, null);
    }

    @Test
    public void everyFileIsReadBackByAnotherInstance() throws Exception {
        AppStorage storage = new AppStorage(context);
        // Every field of the settings is given a value, so a field the serializer dropped or
        // renamed would break the equality check after reload.
        AppSettings settings = new AppSettings(true, AutoSelectRule.fastest, PingMode.http, true, RoutingSource.builtIn,
                new RoutingLists(Arrays.asList("example.com"), Arrays.asList("geosite:google"), Collections.emptyList()),
                false, "1.1.1.1", "8.8.8.8", "http://127.0.0.1/geoip.dat", "http://127.0.0.1/geosite.dat",
                Arrays.asList("a1"), Arrays.asList("org.example.bank"));
        storage.writeJsonFile(AppSettings.Companion.serializer(), settings, "settings.json");
        // The reloaded Selection must equal this one, so both selected ids have to survive the
        // write.
        Selection selection = new Selection().select("a1").select("b2");
        storage.saveSelection(selection);
        // The Cyrillic title checks that non-ASCII text survives the round trip as UTF-8; the null
        // arguments must come back as null.
        SubscriptionMeta meta = new SubscriptionMeta("Провайдер", new SubscriptionUserInfo(1, 2, 3, 1_900_000_000L), 6, null, null, "news");
        ParsedSubscription parsed = new ParsedSubscription(Arrays.asList(node("Амстердам", 443), node("Берлин", 8443)),
                SubscriptionFormat.shareLinks, Arrays.asList("hysteria2://x"), meta);
        // Source index 1 and a one-entry host list are stored with the fetch, and the trailing
        // null is another optional field that must reload as null.
        SubscriptionCache cache = new SubscriptionCache(new FetchedSubscription(parsed, 1_700_000_000_000L, 1), Arrays.asList("sub.example"), null);
        storage.saveSubscription(cache);
        // Map equality ignores order, so the reload is compared on keys and values only.
        Map<String, LatencyResult> latencies = new LinkedHashMap<>();
        latencies.put("a1", new LatencyResult(7, 120, 1_700_000_000_000L, LatencyMode.http));
        // A null milliseconds records a failed probe; it must reload as null, not as zero.
        latencies.put("b2", new LatencyResult(7, null, 1_700_000_000_001L, LatencyMode.tcp));
        // latencyStore is the map serializer AppStorage itself holds, so the file has the shape
        // that loadLatencies decodes.
        storage.writeJsonFile(storage.latencyStore, latencies, "latencies.json");
        TunnelStatus status = new TunnelStatus(TunnelPhase.connected, "a1", "Амстердам", 5L, 80,
                new TunnelProblem(ProblemKind.noTraffic, "нет ответа", 9L), null, 10L, true, 12.5, 20.0);
        storage.writeJsonFile(TunnelStatus.Companion.serializer(), status, "status.json");
        GeoState geo = new GeoState(100L, "HTTP 404", 200L);
        storage.writeJsonFile(GeoState.Companion.serializer(), geo, "geo-state.json");

        // A new instance, so every value checked below must come from the files rather than from
        // anything the first instance holds.
        AppStorage other = new AppStorage(context);
        assertEquals(settings, other.loadSettings());
        assertEquals(selection, other.loadSelection());
        assertEquals(cache, other.loadSubscription());
        assertEquals(latencies, other.loadLatencies());
        assertEquals(status, other.loadStatus());
        assertEquals(geo, other.loadGeoState());

        // Enums must be written by their names, not by position, and bypassApps as a plain string
        // array.
        String json = new String(Files.readAllBytes(new File(context.getFilesDir(), "settings.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"autoSelectRule\":\"fastest\"") && json.contains("\"bypassApps\":[\"org.example.bank\"]"));
        String status2 = new String(Files.readAllBytes(new File(context.getFilesDir(), "status.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(status2, status2.contains("\"phase\":\"connected\"") && status2.contains("\"kind\":\"noTraffic\""));
        // No file ending in .tmp may remain in the files directory after all the writes above.
        File[] left = context.getFilesDir().listFiles((dir, name) -> name.endsWith(".tmp"));
        assertEquals(0, left.length);
    }

    @Test
    public void missingCorruptOrIncompleteFilesReadAsDefaults() throws Exception {
        AppStorage storage = new AppStorage(context);
        // With no files present, each loader falls back: default settings, a disconnected status,
        // an empty latency map and no subscription.
        assertEquals(new AppSettings(), storage.loadSettings());
        assertEquals(TunnelPhase.disconnected, storage.loadStatus().phase);
        assertTrue(storage.loadLatencies().isEmpty());
        assertNull(storage.loadSubscription());

        // A document cut off mid-value is read as default settings instead of raising an error.
        write("settings.json", "{\"autoSelectRule\":");
        assertEquals(new AppSettings(), storage.loadSettings());
        // a LatencyResult needs milliseconds and mode (required-field mask 5), measuredAt is optional
        write("latencies.json", "{\"a1\":{\"milliseconds\":5}}");
        // A missing required field makes the whole map unreadable, so the loader returns an empty
        // map rather than dropping only the bad entry.
        assertTrue(storage.loadLatencies().isEmpty());
        write("latencies.json", "{\"a1\":{\"milliseconds\":5,\"mode\":\"tcp\"}}");
        assertEquals(Integer.valueOf(5), ((LatencyResult) storage.loadLatencies().get("a1")).milliseconds);
        // optional fields fall back to their defaults one by one
        write("settings.json", "{\"blockTorrents\":false}");
        AppSettings partial = storage.loadSettings();
        assertFalse(partial.blockTorrents);
        // A field absent from the file takes the constructor default, here the geo IP URL.
        assertEquals(new AppSettings().geoIPURL, partial.geoIPURL);
    }

    @Test
    public void savingNoSubscriptionRemovesTheCache() {
        AppStorage storage = new AppStorage(context);
        ParsedSubscription parsed = new ParsedSubscription(Arrays.asList(node("A", 1)), SubscriptionFormat.xrayJSON, Collections.emptyList(), new SubscriptionMeta());
        storage.saveSubscription(new SubscriptionCache(new FetchedSubscription(parsed, 1L, 0), Collections.emptyList(), 2L));
        assertTrue(new File(context.getFilesDir(), "subscription.json").exists());
        // Passing null deletes subscription.json rather than writing an empty document, and the
        // loader then returns null.
        storage.saveSubscription(null);
        assertFalse(new File(context.getFilesDir(), "subscription.json").exists());
        assertNull(storage.loadSubscription());
    }

    @Test
    public void nodeIdIsFnv1aOfNameAddressAndPortInUnsignedHex() {
        // Pins an exact id, so any change in how ids are derived from a node shows up here.
        assertEquals("3122021c48601b60", node("A", 1).id);
        // Changing the port and appending a bar to the name must each give a new id; the third
        // case makes sure "A|" on port 1 does not match "A" on port 1.
        List<String> ids = Arrays.asList(node("A", 1).id, node("A", 2).id, node("A|", 1).id);
        assertEquals(3, ids.stream().distinct().count());
    }

    /**
     * Overwrites a stored file with raw text to stand for a damaged or partial write.
     */
    private void write(String name, String text) throws Exception {
        Files.write(new File(context.getFilesDir(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
