// Stand-in under the shrinker's name: Compose's animateFloatAsState (see ContainerBridge).
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public class ca {
    public static State a(float target, AnimationSpec spec, Composer composer, int changed, int defaults) {
        // Drops changed and defaults, which Compose reads.
        return ContainerBridgeKt.animateFloatBridge(target, spec, composer, 0);
    }
}
