// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public class MetricsCalculator {
    public static final MetricsCalculator API29 = new MetricsCalculator();
    public static final MetricsCalculator API28 = new MetricsCalculator();
    public static final MetricsCalculator LEGACY = new MetricsCalculator();

    public android.graphics.Rect getBounds(android.app.Activity activity) {
        throw new UnsupportedOperationException();
    }
}
