/*
 * These are the same objects as LatencyMode's, so == between the two names holds.
 */
package unnamed;

// LatencyMode's constants under the name that the TCP probe uses.
public final class MeasureMode {
    public static final LatencyMode tcp = LatencyMode.tcp;
    public static final LatencyMode http = LatencyMode.http;
}
