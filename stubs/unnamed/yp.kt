// Stand-in under the shrinker's name: Compose's ComposeView (final there), the view that shows the
// activity's content; setContent takes the content as a composable Function2.
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class yp(context: Context) : AbstractComposeView(context) {
    private val content = mutableStateOf<((Composer, Int) -> Any?)?>(null)

    @Suppress("UNCHECKED_CAST")
    fun setContent(block: Any) {
        content.value = block as (Composer, Int) -> Any?
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke(currentComposer, 0)
    }

    init {
        // This flag is true from construction, while ComposeView sets it only in setContent, so
        // attaching before setContent creates a composition with no content here.
        shouldCreateCompositionOnAttachedToWindow = true
    }

    // Compile-only: SwitchFunction's merged case 5 (library code).
    @Suppress("UNUSED_PARAMETER")
    fun b(changed: Int, composer: za0): Unit = throw UnsupportedOperationException("merged library code")
}
