/*
 * Stored by name through LazyFactory's tag 6 serializer, so renaming a constant breaks saved
 * values.
 */
package unnamed;

// How a stored latency was measured.
public enum LatencyMode {
    tcp,
    http
}
