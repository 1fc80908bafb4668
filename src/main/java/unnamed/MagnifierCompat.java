/*
 * Picks a magnifier modifier by platform level. On API 28 and above, createMagnifier returns a
 * MagnifierModifier built from the two centers and the callback; below that it returns the shared
 * BaseModifier instance. The file also defines the property key for the magnifier's position in
 * the root.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierCompat {

    public static final PropertyKey MAGNIFIER_POSITION_KEY = new PropertyKey("MagnifierPositionInRoot");

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static TextFormat createMagnifier(
            SettingsUpdate sourceCenter, SettingsUpdate magnifierCenter, MagnifierFactory onSourceSelected) {
        return isSupported()
                ? new MagnifierModifier(sourceCenter, magnifierCenter, onSourceSelected)
                : BaseModifier.INSTANCE;
    }
}
