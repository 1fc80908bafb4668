package unnamed;

import com.fenrorio.app.tunnel.FenrorioVpnService;

import kotlin.jvm.functions.Function1;

// Keeps a socket of the core out of the tunnel: the descriptor is protected by the service.
public final class ServiceCallback implements Function1 {
    public final FenrorioVpnService service;
    public final int tag;

    public ServiceCallback(FenrorioVpnService service, int tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object fd) {
        return service.protect((int) ((Number) fd).longValue());
    }
}
