// Stand-in under the shrinker's name: Compose's arrangements (a Start, b Top, c Center).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public class cd {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical c = Arrangement.INSTANCE.getCenter();
}
