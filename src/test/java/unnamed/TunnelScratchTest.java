package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.fenrorio.app.HostRunner;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.ServerNodeCompanion;
import com.fenrorio.app.core.FetchedSubscription;
import com.fenrorio.app.core.ParsedSubscription;
import com.fenrorio.app.core.SubscriptionMeta;
import com.fenrorio.app.core.TunnelStatus;
import com.fenrorio.app.data.SubscriptionCache;
import com.fenrorio.app.tunnel.FenrorioVpnService;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.serialization.json.JsonObject;
import libXray.LibXray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(HostRunner.class)
public class TunnelScratchTest {
    @Test
    public void connect() throws Exception {
        AppStorage.instance = null;
        ServerSocket node = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        ServerSocket http = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"));
        Thread responder = new Thread(() -> {
            while (!http.isClosed()) {
                try (Socket s = http.accept()) {
                    InputStream in = s.getInputStream();
                    byte[] buf = new byte[1024];
                    in.read(buf);
                    OutputStream out = s.getOutputStream();
                    out.write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".getBytes());
                } catch (Exception e) {
                }
            }
        });
        responder.setDaemon(true);
        responder.start();
        try {
            JsonObject outbound = (JsonObject) JsonHelpers.obj(new TrafficSnapshot("protocol", JsonHelpers.of("vless")),
                    new TrafficSnapshot("settings", JsonHelpers.obj(new TrafficSnapshot("address", JsonHelpers.of("127.0.0.1")), new TrafficSnapshot("port", JsonHelpers.of(node.getLocalPort())))));
            ServerNode a = ServerNodeCompanion.create("A", "127.0.0.1", node.getLocalPort(), "vless", null, outbound, null, null);
            AppStorage storage = AppStorage.getInstance(ApplicationProvider.getApplicationContext());
            storage.saveSubscription(new SubscriptionCache(new FetchedSubscription(new ParsedSubscription(Arrays.asList(a), SubscriptionFormat.shareLinks, Collections.emptyList(), new SubscriptionMeta()), 1L, 0), Collections.emptyList(), null));
            ServiceController<FenrorioVpnService> controller = Robolectric.buildService(FenrorioVpnService.class, new Intent("com.fenrorio.app.action.CONNECT"));
            FenrorioVpnService service = controller.create().get();
            service.probeHosts = Collections.singletonList("127.0.0.1");
            service.connect();
            TunnelStatus status = null;
            for (int i = 0; i < 100; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                status = storage.loadStatus();
                if (status.phase == TunnelPhase.connected) break;
            }
            System.out.println("STATUS " + status);
            System.out.println("CONFIG " + LibXray.runningConfig);
            System.out.println("LOG " + new String(java.nio.file.Files.readAllBytes(storage.eventsLog.toPath())));
            assertEquals(TunnelPhase.connected, status.phase);
            assertNotNull(LibXray.runningConfig);
        } finally {
            node.close();
            http.close();
        }
    }
}
