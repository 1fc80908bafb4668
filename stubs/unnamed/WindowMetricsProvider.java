// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public interface WindowMetricsProvider {
    WindowMetricsInfo getWindowMetrics(android.content.Context context, DensityProvider densityProvider);
}
