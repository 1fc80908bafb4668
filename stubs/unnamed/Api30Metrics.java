// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public final class Api30Metrics extends MetricsCalculator {
    public static final Api30Metrics INSTANCE = new Api30Metrics();
}
