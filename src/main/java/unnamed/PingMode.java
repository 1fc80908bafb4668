/*
 * Same two constant names as LatencyMode, but a separate enum type.
 */
package unnamed;

// How latency is measured: a TCP connect to the node, or an HTTP request through the core.
public enum PingMode {
    tcp,
    http
}
