// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public final class WindowMetricsInfo {
    public WindowMetricsInfo(WindowBounds bounds, float density) {
    }

    public WindowMetricsInfo(android.graphics.Rect bounds, float density) {
    }
}
