// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public interface HorizontalArranger {
    void arrangeHorizontal(MeasureDensity density, int totalSize, int[] sizes, Direction direction, int[] positions);
}
