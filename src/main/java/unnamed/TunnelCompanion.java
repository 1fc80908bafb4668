package unnamed;

// FenrorioVpnService's companion object.
public final class TunnelCompanion {
}
