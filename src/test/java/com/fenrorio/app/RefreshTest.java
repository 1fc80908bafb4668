/*
 * Runs RefreshWorker directly, outside WorkManager's scheduling, against a local server that
 * counts requests and announces an update interval of 12. Cache ages are written straight into
 * AppStorage around each run. The test then checks whether the list was fetched, whether the geo
 * bases were attempted, and that the unique work was enqueued again with a new id.
 */
package com.fenrorio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.FetchedSubscription;
import com.fenrorio.app.core.RoutingLists;
import com.fenrorio.app.data.GeoState;
import com.fenrorio.app.data.SubscriptionCache;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AppStorage;
import unnamed.AutoSelectRule;
import unnamed.PingMode;
import unnamed.RoutingSource;

@RunWith(HostRunner.class)
public class RefreshTest {
    // Job 6 in the background: RefreshWorker fetches the list only when the cache is due by the
    // provider's interval, and enqueues its next run either way; it tries the address bases once a
    // day.
    @Test
    public void refreshFetchesWhenDueAndSchedulesTheNextRun() throws Exception {
        AtomicInteger fetches = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            fetches.incrementAndGet();
            byte[] body = Base64.getEncoder().encodeToString("trojan://s3cret@127.0.0.11:8443#Berlin\n".getBytes(StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            // The test reads 12 as hours: a cache 11 hours old is not fetched again, and one 13
            // hours old is.
            exchange.getResponseHeaders().add("profile-update-interval", "12");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            AppStorage storage = AppStorage.getInstance(ApplicationProvider.getApplicationContext());
            // the geo bases come from this machine (a closed port) when the worker refreshes them
            storage.writeJsonFile(AppSettings.Companion.serializer(), new AppSettings(false, AutoSelectRule.lastUsed, PingMode.tcp, false,
                    RoutingSource.serverIfAvailable, new RoutingLists(), true, "https://127.0.0.1/dns-query", "https://127.0.0.1/dns-query",
                    "http://127.0.0.1:9/geoip.dat", "http://127.0.0.1:9/geosite.dat", Collections.emptyList(), Collections.emptyList()), "settings.json");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sub";
            Screen screen = Screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + url)));
            assertTrue(screen.waitFor(10, () -> screen.shows("Berlin")));
            // The single request so far is the import itself.
            assertEquals(1, fetches.get());

            // online, so that the worker tries the address bases
            ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
            NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            // This marks the active network as having internet so the worker goes on to the geo
            // bases.
            Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
            UUID before = pending();
            run();
            // The cache fetched moments ago is not yet due, so the count stays at 1.
            assertEquals(1, fetches.get());
            UUID next = pending();
            // A new id shows that the worker enqueued its next run, replacing the pending one.
            assertNotEquals(before, next);
            Long tried = storage.loadGeoState().lastAttempt;
            assertNotNull(tried);

            SubscriptionCache fresh = storage.loadSubscription();
            long elevenHoursAgo = System.currentTimeMillis() - 11 * 3_600_000L;
            // The cache is rewritten 11 hours old with the same parsed list and hosts, still under
            // the 12-hour interval.
            storage.saveSubscription(new SubscriptionCache(new FetchedSubscription(fresh.fetched.parsed, elevenHoursAgo, 0),
                    fresh.subscriptionHosts, null));
            run();
            assertEquals(1, fetches.get());
            // The geo attempt was recorded minutes ago, under a day, so it is not tried again.
            assertEquals(tried, storage.loadGeoState().lastAttempt);

            // Backdating the geo attempt by 25 hours makes the geo bases due again, alongside the
            // 13-hour-old list.
            storage.writeJsonFile(GeoState.Companion.serializer(), new GeoState(null, null, System.currentTimeMillis() - 25 * 3_600_000L), "geo-state.json");
            long thirteenHoursAgo = System.currentTimeMillis() - 13 * 3_600_000L;
            storage.saveSubscription(new SubscriptionCache(new FetchedSubscription(fresh.fetched.parsed, thirteenHoursAgo, 0),
                    fresh.subscriptionHosts, null));
            run();
            assertEquals(2, fetches.get());
            // A newer fetchedAt proves the cache was replaced by the fetch counted above.
            assertTrue(storage.loadSubscription().fetched.fetchedAt > thirteenHoursAgo);
            assertTrue(storage.loadGeoState().lastAttempt >= tried);
            assertNotEquals(next, pending());
        } finally {
            server.stop(0);
        }
    }

    private static UUID pending() throws Exception {
        // get(0) is the first work info under the unique name, which is the run enqueued last.
        return WorkManager.getInstance(ApplicationProvider.getApplicationContext())
                .getWorkInfosForUniqueWork(RefreshWorker.class.getName()).get().get(0).getId();
    }

    // RefreshWorker as WorkManager runs it once its delay is over.
    private static void run() throws Exception {
        // A direct executor runs every task on the calling thread, so run returns only after the
        // worker's own posted work.
        Executor direct = Runnable::run;
        // The parameters are a random id, empty input, no tags, attempt 0 and generation 0, with
        // the app's configured worker factory and no progress or foreground updater.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, Dispatchers.getDefault(), new WorkManagerTaskExecutor(direct),
                WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getConfiguration().getWorkerFactory(), null, null);
        RefreshWorker worker = new RefreshWorker(ApplicationProvider.getApplicationContext(), parameters);
        // doWork is a suspend function. runBlocking calls it from Java through its continuation
        // argument and blocks until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation));
    }
}
