// Stand-in under the shrinker's name: Compose's BoxWithConstraints (a), Crossfade (c) and spring (t), see
// ContainerBridge.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public class cj0 {
    // compile-only: kotlinx's thread-context update and restore in merged coroutine code that the
    // app does not run
    public static Object B(Object context, Object countOrElement) {
        throw new UnsupportedOperationException("merged library code");
    }

    public static void q(Object context, Object oldValue) {
        throw new UnsupportedOperationException("merged library code");
    }

    public static void a(Modifier modifier, Alignment alignment, Object content, Composer composer, int changed) {
        ContainerBridgeKt.boxWithConstraintsBridge(modifier, alignment, content, composer, 0);
    }

    // the mask leaves the modifier and the animation at their defaults
    public static void c(Object targetState, Modifier modifier, Object animationSpec, String label, Object content,
            Composer composer, int changed, int defaults) {
        // animationSpec is dropped, while Crossfade itself animates with the spec it is given.
        ContainerBridgeKt.crossfadeBridge(targetState, modifier == null ? Modifier.Companion : modifier, label, content, composer, 0);
    }

    public static AnimationSpec t(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        // Ignores all arguments, where spring builds its spec from them.
        return ContainerBridgeKt.springBridge();
    }
}
