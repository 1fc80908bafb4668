/*
 * Starts a local HTTP server before each test and stops it after, then calls
 * SubscriptionFetcher.fetchFirstAvailable on lists of links. The tests check the headers sent, the
 * parsing, the fallback order and which error surfaces. The handler records every request header
 * in seen and answers by path: /missing gives a 404 HTML page, /blocked a 403 with plain text,
 * /empty an empty 200, and any other path a base64 trojan subscription with a profile-title
 * header. sourceIndex in the result says which link in the list answered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.fenrorio.app.core.FetchedSubscription;
import com.fenrorio.app.core.ServerNode;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Fetching over HTTP from a subscription server on this machine. */
public class SubscriptionFetcherTest {
    private HttpServer server;
    /**
     * The handler runs on the server's threads while the test reads the map; later requests
     * overwrite earlier values for the same header.
     */
    private final ConcurrentHashMap<String, String> seen = new ConcurrentHashMap<>();
    private String base;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Names are lower-cased so the lookups below do not depend on header case, and only
            // the first value of each header is kept.
            exchange.getRequestHeaders().forEach((k, v) -> seen.put(k.toLowerCase(), v.get(0)));
            int code = 200;
            // The same trojan subscription the parser test uses, encoded with that test's helper.
            String body = SubscriptionParserTest.b64(SubscriptionParserTest.TROJAN);
            if (path.equals("/missing")) {
                code = 404;
                body = "<html>not found</html>";
            } else if (path.equals("/blocked")) {
                code = 403;
                body = "Доступ приостановлен: оплатите подписку";
            } else if (path.equals("/empty")) {
                body = "";
            } else {
                // Only the default path sends profile-title, which becomes the fetched meta's
                // title.
                exchange.getResponseHeaders().add("profile-title", "Home");
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows, which is how /empty sends
            // nothing.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private FetchedSubscription fetch(String... urls) {
        // The fetcher gets a device id, an OS version and a model; the test expects them as
        // x-hwid, x-ver-os and x-device-model, with x-device-os fixed to Android.
        return new SubscriptionFetcher(new DeviceInfo("hw-1", "15", "Pixel 9")).fetchFirstAvailable(new ArrayList<>(Arrays.asList(urls)));
    }

    @Test
    public void fetchSendsTheDeviceHeadersAndParsesTheAnswer() {
        FetchedSubscription fetched = fetch(base + "/sub/abc");
        assertEquals(0, fetched.sourceIndex);
        assertEquals("Berlin", ((ServerNode) fetched.parsed.servers.get(0)).name);
        assertEquals("Home", fetched.parsed.meta.title);
        assertEquals("hw-1", seen.get("x-hwid"));
        assertEquals("Android", seen.get("x-device-os"));
        assertEquals("15", seen.get("x-ver-os"));
        assertEquals("Pixel 9", seen.get("x-device-model"));
    }

    @Test
    public void aFailingLinkFallsBackToTheNextOne() {
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The connection is refused, then a 404, then the default path answers, so the result
        // carries index 2.
        FetchedSubscription fetched = fetch("http://127.0.0.1:" + closedPort + "/sub", base + "/missing", base + "/backup");
        assertEquals(2, fetched.sourceIndex);
    }

    @Test
    public void errorsAreRankedAndAServerMessageStopsAtOnce() {
        try {
            // A 404 from the first link and an ftp link that is not fetched: the HttpStatusError
            // with its status code is what surfaces.
            fetch(base + "/missing", "ftp://example.org/sub");
            fail();
        } catch (Exception e) {
            assertEquals(404, ((HttpStatusError) e).statusCode);
        }
        try {
            // /backup would succeed, yet the 403 text from /blocked is thrown as a
            // ServerMessageError, so such a message ends the search.
            fetch(base + "/blocked", base + "/backup");
            fail();
        } catch (Exception e) {
            assertEquals("Доступ приостановлен: оплатите подписку", ((ServerMessageError) e).subscriptionMessage.text);
        }
        try {
            fetch(base + "/empty");
            fail();
        } catch (Exception e) {
            // An empty 200 body gives the shared ParseErrors.GENERIC instance, checked by
            // identity.
            assertSame(ParseErrors.GENERIC, e);
        }
        try {
            fetch("not a link");
            fail();
        } catch (Exception e) {
            // Text that is not a URL gives the shared UrlErrors.INVALID instance, also checked by
            // identity.
            assertSame(UrlErrors.INVALID, e);
        }
    }
}
