/*
 * Wraps a platform ColorFilter built from a packed long color and an integer blend mode, keeping
 * both inputs so filters can be compared and printed. Equality and hashing use only color and
 * blendMode and never the built filter object, so two instances made from the same inputs are
 * equal.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter filter;
        // API 29 and up take the blend-mode path; older releases fall back to
        // PorterDuffColorFilter, which needs the blend mode mapped to a PorterDuff mode.
        if (Build.VERSION.SDK_INT >= 29) {
            ColorFilterApi29.ensureAvailable();
            filter = ColorFilterApi29.create(ColorConversions.toArgb(color), ColorConversions.toBlendMode(blendMode));

        } else {
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(ColorConversions.toArgb(color), ColorConversions.toPorterDuffMode(blendMode));
            filter = porterDuffColorFilter;
        }
        this.colorFilter = filter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlendModeColorFilter) {
                int state = Colors.INIT_STATE;
                if (LongValues.areEqual(this.color, ((BlendModeColorFilter) other).color)) {
                    return this.blendMode == ((BlendModeColorFilter) other).blendMode;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int state = Colors.INIT_STATE;
        // Example: color 1L and blendMode 3 give 1 * 31 + 3 = 34.
        return this.blendMode + Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        String colorString = Colors.format(this.color);
        String blendModeString = BlendModes.nameOf(this.blendMode);
        return "BlendModeColorFilter(color=" + colorString + ", blendMode=" + blendModeString + ")";
    }
}
