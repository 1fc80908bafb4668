/*
 * Drives subscription import end to end. Local HTTP servers serve base64 lists of trojan links,
 * links are typed or sent as deep-link intents, and the tests wait on the semantics tree and on
 * the view model's state. Each failure case checks that an error appears while the saved nodes,
 * the primary link and the fetched snapshot stay unchanged.
 */
package com.fenrorio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.fenrorio.app.core.FetchedSubscription;

import unnamed.AppStorage;
import unnamed.SubscriptionVpnViewModel;

@RunWith(HostRunner.class)
public class ImportTest {
    /**
     * Berlin and Paris differ only in host address and the name after '#', and that name is what
     * the screen shows.
     */
    static final String BERLIN = "trojan://s3cret@127.0.0.11:8443?security=tls&sni=t.example.org#Berlin";
    static final String PARIS = "trojan://s3cret@127.0.0.12:8443?security=tls&sni=t.example.org#Paris";
    /**
     * The subscription body is the base64 of the links, each ended by a newline.
     */
    static final String SUBSCRIPTION = Base64.getEncoder().encodeToString((BERLIN + "\n" + PARIS + "\n").getBytes(StandardCharsets.UTF_8));

    // Job 3: a link typed into the empty state's field and "Добавить" bring the servers panel; the
    // "Добавить сервер" sheet imports the next one.
    @Test
    public void typedLinksShowTheServers() throws Exception {
        // serve starts a fresh local server on a free port, and it answers every path with this
        // body.
        String url = Screen.serve(SUBSCRIPTION);
        Screen screen = Screen.start(null);
        screen.type(url);
        screen.click(screen.clickable("Добавить"));
        // The servers panel's "Автовыбор" chip appearing marks a finished import; up to 10 seconds
        // of settling are allowed.
        assertTrue(screen.texts().toString(), screen.waitFor(10, () -> screen.shows("Автовыбор")));
        assertTrue(screen.shows("Berlin"));
        assertTrue(screen.shows("Paris"));

        screen.click(screen.clickable("Добавить сервер"));
        // The sheet's empty link field appearing shows that the "Добавить сервер" sheet has
        // opened.
        assertTrue(screen.texts().toString(), screen.waitFor(5, () -> screen.texts().contains("[field] ")));
        screen.type(Screen.serve(Base64.getEncoder().encodeToString("trojan://s3cret@127.0.0.13:8443#Oslo\n".getBytes(StandardCharsets.UTF_8))));
        screen.click(screen.clickable("Добавить"));
        // Oslo shown together with no field left means the import succeeded and the sheet closed.
        assertTrue(screen.texts().toString(), screen.waitFor(10, () -> screen.shows("Oslo") && !screen.texts().contains("[field] ")));
    }

    // A link that is no subscription, or plain http off this device, leaves the empty state and
    // shows the code's error under the field.
    @Test
    public void invalidLinkShowsItsError() throws Exception {
        Screen screen = Screen.start(null);
        SubscriptionVpnViewModel viewModel = screen.activity.getViewModel();
        // The first link has a non-HTTP scheme. The second uses a host under the reserved .invalid
        // domain, so it can never resolve.
        for (String link : new String[]{"ftp://example.org/list", "http://subscription.invalid/list"}) {
            // Clearing the error first means the wait below sees this link's error and not the
            // previous one.
            viewModel.errorState.setValue(null);
            screen.type(link);
            screen.click(screen.clickable("Добавить"));
            // Both conditions are needed: the error must be set and it must be rendered on screen.
            assertTrue(link, screen.waitFor(5, () -> viewModel.errorState.getValue() != null && screen.shows(viewModel.errorState.getValue())));
            assertTrue(viewModel.errorState.getValue(), viewModel.errorState.getValue().startsWith("Это не похоже на ссылку-подписку"));
            assertTrue(screen.shows("Вставьте ссылку из личного кабинета"));
            assertEquals(0, viewModel.getNodes().size());
        }
    }

    // Job 4: the deep links import?url= and add/<encoded link> import, and fenrorio://servers opens
    // the sheet with every server.
    @Test
    public void deepLinksImportAndOpenTheServers() throws Exception {
        // The subscription URL goes into the query unencoded; it holds no '&' or '#' that could
        // split the query.
        Screen screen = Screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + Screen.serve(SUBSCRIPTION))));
        assertTrue(screen.texts().toString(), screen.waitFor(10, () -> screen.shows("Berlin")));

        screen.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://servers")));
        // Two Berlin clickables are the tile in the panel and its row in the opened sheet.
        assertTrue(screen.texts().toString(), screen.waitFor(5, () -> screen.clickables("Berlin").size() == 2));
        String single = Screen.serve(Base64.getEncoder().encodeToString("trojan://s3cret@127.0.0.13:8443#Oslo\n".getBytes(StandardCharsets.UTF_8)));
        // URLEncoder turns the whole URL into one path segment after add/, escaping its ':' and
        // '/'.
        screen.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://add/" + URLEncoder.encode(single, "UTF-8"))));
        assertTrue(screen.texts().toString(), screen.waitFor(10, () -> screen.shows("Oslo")));
    }

    // The provider's text of a 403 shows under the empty state's field. Then, with servers saved, an
    // HTTP 404, that 403 and an empty list each give their error and leave the saved servers and
    // links as they were (only the failure's time is noted).
    @Test
    public void failedImportsKeepWhatWasSaved() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress().getPort() reads back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/missing", exchange -> {
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.createContext("/closed", exchange -> {
            byte[] body = "Подписка приостановлена".getBytes(StandardCharsets.UTF_8);
            // The 403 carries a body, which the screen is expected to show as the provider's own
            // text.
            exchange.sendResponseHeaders(403, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/empty", exchange -> {
            // A 200 with no body stands for a subscription that holds no links.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Screen screen = Screen.start(null);
            screen.type(base + "/closed");
            screen.click(screen.clickable("Добавить"));
            assertTrue(screen.texts().toString(), screen.waitFor(10, () -> screen.shows("Подписка приостановлена")));

            String good = Screen.serve(SUBSCRIPTION);
            screen.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + good)));
            SubscriptionVpnViewModel viewModel = screen.activity.getViewModel();
            assertTrue(screen.waitFor(10, () -> screen.shows("Berlin")));
            AppStorage storage = AppStorage.getInstance(screen.activity);
            // This is the stored snapshot of the good fetch, compared by equality after each
            // failure.
            FetchedSubscription saved = storage.loadSubscription().fetched;
            for (String path : new String[]{"/missing", "/closed", "/empty"}) {
                // Both states are cleared so the wait below can only succeed on this path's
                // outcome.
                viewModel.errorState.setValue(null);
                viewModel.messageState.setValue(null);
                screen.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fenrorio://import?url=" + base + path)));
                // the provider's own text comes as its message, the others as errors
                assertTrue(path, screen.waitFor(10, () -> (viewModel.errorState.getValue() != null || viewModel.messageState.getValue() != null)
                        && !viewModel.loadingState.getValue()));
                // The two nodes from the good subscription must survive every failure.
                assertEquals(2, viewModel.getNodes().size());
                assertEquals(good, viewModel.vpnRepository.loadLinks().primary);
                assertEquals(saved, storage.loadSubscription().fetched);
            }
        } finally {
            server.stop(0);
        }
    }
}
