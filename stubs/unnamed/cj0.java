// Stand-in under the shrinker's name: Compose's BoxWithConstraints (a) and spring (t), see
// ContainerBridge.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public class cj0 {
    public static void a(Modifier modifier, Alignment alignment, Object content, Composer composer, int changed) {
        ContainerBridgeKt.boxWithConstraintsBridge(modifier, alignment, content, composer, 0);
    }

    public static AnimationSpec t(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return ContainerBridgeKt.springBridge();
    }
}
