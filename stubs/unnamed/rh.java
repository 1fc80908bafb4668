// Stand-in under the shrinker's name: Compose's BoxWithConstraintsScope as the lowered content reads
// it: the density (a) and the constraints (b, packed as xr reads them). See ContainerBridge.
package unnamed;

import androidx.compose.ui.unit.Density;

public final class rh {
    public final Density a;
    public final long b;

    public rh(Density density, int maxWidth, int maxHeight) {
        this.a = density;
        this.b = (long) maxWidth << 32 | maxHeight & 0xffffffffL;
    }
}
