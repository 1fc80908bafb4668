package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenrorio.app.HostRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(HostRunner.class)
public class ImportFlowTest {
    @Test
    public void importThroughTheViewModel() throws Exception {
        AppStorage.instance = null;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = SubscriptionParserTest.b64(SubscriptionParserTest.VLESS + "\n" + SubscriptionParserTest.VMESS + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("profile-title", "Home");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            SubscriptionVpnViewModel vm = new SubscriptionVpnViewModel(app);
            Object ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.importSubscription("http://127.0.0.1:" + server.getAddress().getPort() + "/sub", (kotlin.coroutines.Continuation) cont));
            System.out.println("IMPORT " + ok + " err=" + vm.errorState.getValue() + " nodes=" + vm.getNodes());
            assertEquals(Boolean.TRUE, ok);
            assertEquals(2, vm.getNodes().size());
            assertTrue(vm.vpnRepository.loadLinks() != null);
            Object bad = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.importSubscription("ftp://x", (kotlin.coroutines.Continuation) cont));
            assertEquals(Boolean.FALSE, bad);
            System.out.println("ERR " + vm.errorState.getValue());
        } finally {
            server.stop(0);
        }
    }
}
