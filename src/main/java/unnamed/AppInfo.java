/*
 * Holds one app's package name, shown label and optional icon as a fixed value for the bypass
 * list, which AppComparator sorts by label.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

// A launchable app for the list of apps that bypass the tunnel; icon is null when it could not be drawn.
public final class AppInfo {
    public final String packageName;
    public final String label;
    public final ImageBitmap icon;

    public AppInfo(String packageName, String label, ImageBitmap icon) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }
}
