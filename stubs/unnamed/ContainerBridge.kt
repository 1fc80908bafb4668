// Stand-in: Compose's containers and animations as the lowered code calls them through the
// shrinker's names (uw0 ModalBottomSheet, cj0 BoxWithConstraints, Crossfade and spring, cd2 AnimatedVisibility,
// ca animateFloatAsState), where the real ones have name-mangled JVM names. Content lambdas come
// from cd2.J (real composable lambdas around the app's blocks).
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sheetBridge(onDismiss: () -> Unit, sheetState: SheetState, shape: Shape, containerColor: Long, scrimColor: Long, content: Any) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = shape,
        containerColor = Color(containerColor.toULong()),
        scrimColor = Color(scrimColor.toULong()),
    ) {
        ComposableAdapter.call(content, this, androidx.compose.runtime.currentComposer, 0)
    }
}

@Composable
fun boxWithConstraintsBridge(modifier: Modifier, alignment: Alignment, content: Any) {
    BoxWithConstraints(modifier, alignment) {
        val density = androidx.compose.ui.platform.LocalDensity.current
        // The content gets only the density and the maximum width and height, not Compose's
        // BoxWithConstraintsScope with its minimum constraints.
        ComposableAdapter.call(content, rh(density, constraints.maxWidth, constraints.maxHeight), androidx.compose.runtime.currentComposer, 0)
    }
}

@Composable
fun crossfadeBridge(targetState: Any?, modifier: Modifier, label: String, content: Any) {
    androidx.compose.animation.Crossfade(targetState, modifier, label = label) {
        ComposableAdapter.call(content, it, androidx.compose.runtime.currentComposer, 0)
    }
}

@Composable
fun animatedVisibilityBridge(visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, content: Any) {
    AnimatedVisibility(visible, modifier, enter, exit) {
        // ContentReceiver goes in place of Compose's AnimatedVisibilityScope, so the content
        // cannot reach that scope's transition.
        ComposableAdapter.call(content, ContentReceiver, androidx.compose.runtime.currentComposer, 0)
    }
}

@Composable
fun animateFloatBridge(target: Float, spec: AnimationSpec<Float>): State<Float> = animateFloatAsState(target, spec)

fun springBridge(): AnimationSpec<Float> = spring()
