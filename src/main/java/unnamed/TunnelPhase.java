/*
 * VpnState treats disconnected and any phase it does not list as off.
 */
package unnamed;

// The tunnel's phase as the service publishes it in status.json.
public enum TunnelPhase {
    disconnected,
    connecting,
    verifying,
    connected,
    reconnecting,
    disconnecting
}
