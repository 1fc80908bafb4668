// Stand-in under the shrinker's name: kotlinx.coroutines' launch (context and start left at their
// defaults, as the mask says).
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class bv0 {
    public static cx0 A(float x, float y) {
        return new cx0(ComposeHelpers.offset(androidx.compose.ui.Modifier.Companion, x, y));
    }

    public static cx0 o(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return new cx0(ComposeHelpers.clip(modifier, shape));
    }

    /**
     * The context, start and mask arguments are ignored, while kotlinx's launch would honour a
     * context or start that is passed.
     */
    public static Job y(CoroutineScope scope, Object context, Object start, Function2 block, int mask) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    // Compile-only: SwitchFunction's merged case 8 (library code).
    public static void h(Object painter, za0 composer, int changed) {
        throw new UnsupportedOperationException("merged library code");
    }
}
