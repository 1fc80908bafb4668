package unnamed;

import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.tunnel.FenrorioVpnService;

// The first latency of a new connection, measured shortly after it and logged.
public final class ServerConnectTask implements Runnable {
    public final FenrorioVpnService service;
    public final ServerNode server;
    public final int tag;

    public ServerConnectTask(FenrorioVpnService service, ServerNode server, int tag) {
        this.service = service;
        this.server = server;
        this.tag = tag;
    }

    @Override
    public void run() {
        service.measurePing(server.id, true);
    }
}
