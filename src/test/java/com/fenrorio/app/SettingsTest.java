/*
 * Drives the settings screen end to end under Robolectric. Each test imports a base64 subscription
 * through the app's import link, served from a local HTTP server, and waits for the node to
 * appear. It then taps rows by their visible Russian text and checks what the screen shows and
 * what lands in the view model, storage, the core's running config or the recorded TUN builder.
 * Changes that touch the tunnel are checked by polling LibXray.runningConfig or TunShadow.last,
 * because the restart they trigger finishes after the tap returns.
 */
package com.fenrorio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.tunnel.FenrorioVpnService;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import libXray.LibXray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppStorage;
import unnamed.RoutingSource;
import unnamed.SubscriptionVpnViewModel;
import unnamed.TunnelTask;

@RunWith(HostRunner.class)
public class SettingsTest {
    /**
     * Every subscription served here takes this form: base64 of newline-separated links, encoded
     * as UTF-8.
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    // Jobs 11 and 13: the header opens the settings, whose support report has the running tunnel's
    // memory; switching torrents off, an app let past the tunnel and a
    // category's own entry are saved and restart the running tunnel with them; the rules choice is
    // saved.
    @Test
    public void protectionRowsRestartTheRunningTunnel() throws Exception {
        try (ServerSocket node = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.21"));
             ServerSocket probe = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"))) {
            TunnelTest.answerProbes(probe);
            // Installed before the app starts, so that the bypass list, built from launcher
            // activities, has an entry named Notes to tick.
            installLauncherApp("com.example.notes", "Notes");
            String url = Screen.serve(base64("trojan://s3cret@127.0.0.21:" + node.getLocalPort() + "#Berlin\n"));
            Screen screen = Screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + url)));
            assertTrue(screen.waitFor(10, () -> screen.shows("Berlin")));
            // A null prepare result means VPN consent counts as already given, so the power tap
            // starts the tunnel with no consent activity.
            ShadowVpnService.setPrepareResult(null);
            screen.click(screen.powerButton());
            assertTrue(screen.waitFor(15, () -> screen.shows("Защищено")));
            SubscriptionVpnViewModel viewModel = screen.activity.getViewModel();
            // the tunnel's 30-second tick, run now: its memory and peak go into the support report
            FenrorioVpnService service = (FenrorioVpnService) screen.services.get(FenrorioVpnService.class.getName()).get();
            // Blocking on get() makes the tick finish on the service's executor before the status
            // is polled, so memoryMB is filled within the five-second wait.
            service.executor.submit(new TunnelTask(service, 4)).get();
            assertTrue(screen.waitFor(5, () -> viewModel.getTunnelStatus().memoryMB != null));

            screen.click(screen.clickable("Настройки"));
            screen.click(screen.clickable("Скопировать отчёт для поддержки"));
            String report = screen.activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
            // (?s) lets the dot cross the report's newlines. [0-9.,]+ accepts either decimal
            // separator, so the match does not depend on the locale.
            assertTrue(report, report.matches("(?s).*Память туннеля: [0-9.,]+ МБ, пик [0-9.,]+ МБ.*"));
            assertTrue(screen.texts().toString(), screen.shows("Блокировать торренты") && screen.shows("Базы: встроенная копия"));
            // Torrent blocking is on by default, so a bittorrent rule is in the core's config
            // before the tap. The tap turns blocking off, and the restart that drops the rule is
            // awaited because it happens after the click.
            assertTrue(LibXray.runningConfig.toString().contains("bittorrent"));
            screen.click(screen.clickable("Блокировать торренты"));
            assertTrue(screen.waitFor(15, () -> !LibXray.runningConfig.toString().contains("bittorrent")));

            screen.click(screen.clickable("Приложения мимо защиты"));
            assertTrue(screen.texts().toString(), screen.waitFor(5, () -> screen.shows("Notes")));
            screen.click(screen.clickable("Notes"));
            screen.click(screen.clickable("Назад"));
            assertTrue(screen.texts().toString(), screen.shows("1"));
            // TunShadow.last is replaced on every establish(). This holds only once the restarted
            // tunnel has built its interface with Notes excluded.
            assertTrue(screen.waitFor(15, () -> TunShadow.last.disallowedApplications.contains("com.example.notes")));

            screen.click(screen.clickable("Мимо VPN"));
            // The bypass page lists four built-in entries, geoip:ru among them, before any own
            // entry is added.
            assertTrue(screen.texts().toString(), screen.shows("Встроенные (4)") && screen.shows("geoip:ru"));
            screen.type("example.org");
            screen.click(screen.clickable("Добавить"));
            assertTrue(screen.texts().toString(), screen.shows("Свои (1)") && screen.shows("example.org"));
            // The view model's settings change at once. The running config picks up example.org
            // only after the restart, hence the wait that follows.
            assertEquals(Collections.singletonList("example.org"), viewModel.getSettings().customRules.direct);
            assertTrue(screen.waitFor(15, () -> LibXray.runningConfig.toString().contains("example.org")));

            screen.click(screen.clickable("Назад"));
            screen.click(screen.clickable("Правила"));
            screen.click(screen.clickable("Встроенные"));
            assertEquals(RoutingSource.builtIn, viewModel.getSettings().routingSource);
            // Reading back from storage shows the changes were saved and not only held in memory:
            // the routing source, torrents off and the one bypassed package.
            AppSettings saved = AppStorage.getInstance(screen.activity).loadSettings();
            assertEquals(RoutingSource.builtIn, saved.routingSource);
            assertFalse(saved.blockTorrents);
            assertEquals(Collections.singletonList("com.example.notes"), saved.bypassApps);
        }
    }

    // Jobs 11, 6 and 13: the backup link is saved and serves the refresh when the primary link
    // fails; the support report goes to the clipboard; the log is shown, then cleared; deleting the
    // server clears everything and shows the empty state.
    @Test
    public void subscriptionAndSupportRows() throws Exception {
        // The counter drops by one per request. The first call sees 1 and gets 200; every later
        // call sees 0 or less and gets 500, with the same body. So the import succeeds and the
        // later refresh has to fall back to the backup link.
        AtomicInteger primaryAnswers = new AtomicInteger(1);
        HttpServer primary = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        primary.createContext("/", exchange -> {
            byte[] body = base64("trojan://s3cret@127.0.0.11:8443#Berlin\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(primaryAnswers.getAndDecrement() > 0 ? 200 : 500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        primary.start();
        String primaryUrl = "http://127.0.0.1:" + primary.getAddress().getPort() + "/sub";
        // The backup serves a different node, Oslo, so the node list shows which link the refresh
        // used.
        String backupUrl = Screen.serve(base64("trojan://s3cret@127.0.0.13:8443#Oslo\n"));
        Screen screen = Screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + primaryUrl)));
        assertTrue(screen.waitFor(10, () -> screen.shows("Berlin")));
        SubscriptionVpnViewModel viewModel = screen.activity.getViewModel();

        screen.click(screen.clickable("Настройки"));
        // The primary link is shown cut down to its host, followed by an ellipsis.
        assertTrue(screen.texts().toString(), screen.shows("127.0.0.1/…"));
        assertTrue(screen.texts().toString(), screen.waitFor(5, () -> screen.texts().stream().anyMatch(line -> line.contains("Подписка обновлена"))));
        screen.type(backupUrl);
        screen.submit();
        assertEquals(Collections.singletonList(backupUrl), viewModel.getSubscriptionLinks().fallbacks);
        screen.click(screen.clickable("Обновить список узлов"));
        // The refresh gets 500 from the primary's second request, so the list is replaced by the
        // backup's single node.
        assertTrue(screen.waitFor(10, () -> viewModel.getNodes().size() == 1 && viewModel.getNodes().get(0).name.equals("Oslo")));

        screen.click(screen.clickable("Скопировать отчёт для поддержки"));
        assertTrue(screen.shows("Скопировано"));
        ClipboardManager clipboard = screen.activity.getSystemService(ClipboardManager.class);
        String report = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The report counts one node, the Oslo list from the backup, and carries the events
        // section.
        assertTrue(report, report.contains("Узел: ") && report.contains("Узлов в подписке: 1") && report.contains("— События —"));

        File log = AppStorage.getInstance(screen.activity).eventsLog;
        assertTrue(log.length() > 0);
        screen.click(screen.clickable("Очистить журнал"));
        // The first tap only opens a confirmation; the log is truncated after the second.
        screen.click(screen.clickable("Очистить"));
        assertEquals(0, log.length());
        assertFalse(screen.texts().toString(), screen.texts().stream().anyMatch(line -> line.contains("Подписка обновлена")));

        screen.click(screen.clickable("Удалить сервер"));
        screen.click(screen.clickable("Удалить"));
        // Deleting the server also takes a confirmation. It drops the links and nodes and returns
        // to the empty import screen.
        assertTrue(screen.texts().toString(), screen.waitFor(5, () -> screen.shows("Вставьте ссылку из личного кабинета")));
        assertNull(viewModel.getSubscriptionLinks());
        assertEquals(0, viewModel.getNodes().size());
        primary.stop(0);
    }

    // Job 12: "Обновить базы адресов" downloads both files from the settings' URLs and shows their
    // date; a file that is no address base leaves the files as they were and shows why.
    @Test
    public void basesUpdateFromTheSettingsURLs() throws Exception {
        byte[] geoip = geoFile("private", "ru");
        byte[] geosite = geoFile("private", "category-ads-all");
        // An array rather than two locals, so the handler lambda sees the geosite swapped in later
        // in the test.
        byte[][] served = {geoip, geosite};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A path ending in geoip.dat gets the first file; every other path gets the geosite
            // file.
            byte[] body = exchange.getRequestURI().getPath().endsWith("geoip.dat") ? served[0] : served[1];
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        AppSettings defaults = new AppSettings();
        AppStorage storage = AppStorage.getInstance(ApplicationProvider.getApplicationContext());
        // Written before the app starts, so the app loads settings that equal the defaults except
        // for the two base URLs pointing at the local server. The arguments follow the order of
        // AppSettings's constructor.
        storage.writeJsonFile(AppSettings.Companion.serializer(), new AppSettings(defaults.autoConnectOnLaunch, defaults.autoSelectRule,
                defaults.pingMode, defaults.seamlessFailover, defaults.routingSource, defaults.customRules, defaults.blockTorrents,
                defaults.directDNS, defaults.remoteDNS, base + "geoip.dat", base + "geosite.dat", defaults.favoriteServerIDs,
                defaults.bypassApps), "settings.json");
        String url = Screen.serve(base64("trojan://s3cret@127.0.0.11:8443#Berlin\n"));
        Screen screen = Screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + url)));
        assertTrue(screen.waitFor(10, () -> screen.shows("Berlin")));
        screen.click(screen.clickable("Настройки"));

        screen.click(screen.clickable("Обновить базы адресов"));
        // A successful update replaces the "built-in copy" label with the download's date.
        assertTrue(screen.texts().toString(), screen.waitFor(10,
                () -> screen.texts().stream().anyMatch(line -> line.startsWith("Базы: ") && !line.contains("встроенная копия"))));
        assertTrue(Arrays.equals(geoip, java.nio.file.Files.readAllBytes(new File(storage.geoDir, "geoip.dat").toPath())));

        // The new geosite lacks category-ads-all, so the update is refused and the message names
        // the missing code.
        served[1] = geoFile("private");
        screen.click(screen.clickable("Обновить базы адресов"));
        assertTrue(screen.texts().toString(), screen.waitFor(10,
                () -> screen.texts().stream().anyMatch(line -> line.endsWith("Не удалось обновить базы: в базе нет category-ads-all"))));
        // The refused update leaves the geosite saved by the first update byte for byte as it was.
        assertTrue(Arrays.equals(geosite, java.nio.file.Files.readAllBytes(new File(storage.geoDir, "geosite.dat").toPath())));
        server.stop(0);
    }

    // A geo file's list: one entry (field 1) per code, each with its code as field 1.
    private static byte[] geoFile(String... codes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String code : codes) {
            byte[] bytes = code.getBytes(StandardCharsets.UTF_8);
            // Each code becomes an entry tag, the entry length, the inner tag, the code length and
            // the code. The entry length is the code length plus 2, for the inner tag and length
            // bytes; "ru" gives 0a 04 0a 02 r u. Lengths are written as single bytes, so codes
            // must stay within 125 bytes.
            out.write(0x0a);
            out.write(bytes.length + 2);
            out.write(0x0a);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    /**
     * Registers a package, and a launcher activity for MAIN/LAUNCHER, in Robolectric's package
     * manager, so a query for launchable apps returns it. nonLocalizedLabel supplies the shown
     * name without any resources.
     */
    private static void installLauncherApp(String packageName, String label) {
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        application.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = application;
        Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = application;
        Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }
}
