// Stand-in under the shrinker's name: material3's bottom sheet (f rememberModalBottomSheetState, a
// ModalBottomSheet), see ContainerBridge.
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public class uw0 {
    public static SheetState f(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, 0, 2);
    }

    public static void a(Function0 onDismiss, Object modifier, SheetState sheetState, float maxWidth, boolean gesturesEnabled,
                         Shape shape, long containerColor, long contentColor, long scrimColor, Object dragHandle,
                         Object windowInsets, Object properties, Object content, Composer composer, int changed) {
        // Drops the modifier, maximum width, gesture flag, content colour, drag handle, insets and
        // properties, all of which material3's ModalBottomSheet applies.
        ContainerBridgeKt.sheetBridge(onDismiss, sheetState, shape, containerColor, scrimColor, content, composer, 0);
    }
}
