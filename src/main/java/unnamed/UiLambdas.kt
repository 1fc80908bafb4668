/*
 * Small function objects that Compose calls with a receiver typed as Any. Each casts the receiver
 * to the semantics receiver or draw scope it expects, then sets accessibility properties or draws.
 * None keeps state beyond its constructor arguments.
 */
package unnamed

import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

// The semantics lambdas of AppComposables.kt.

// A server tile (tag 1): read out by its subtitle, and marked when it is the selected server.
class re(@Suppress("UNUSED_PARAMETER") tag: Byte, private val subtitle: String, private val selected: Boolean) : da0 {
    override fun i(value: Any?): Any {
        val receiver = value as SemanticsPropertyReceiver
        receiver.contentDescription = subtitle
        receiver.selected = selected
        return Unit
    }
}

// The header's button (tag 12), which opens the settings.
class ht(@Suppress("UNUSED_PARAMETER") tag: Byte) : da0 {
    override fun i(value: Any?): Any {
        (value as SemanticsPropertyReceiver).role = Role.Button
        value.contentDescription = "Настройки"
        return Unit
    }
}

// VpnHelper.drawIcon's drawing (tag 24): the app's icon drawn over the whole draw area.
class DrawableLambda(private val drawable: android.graphics.drawable.Drawable, @Suppress("UNUSED_PARAMETER") tag: Byte) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
        // Bounds are reset on every draw so the drawable follows the current size; fractional
        // sizes are truncated, so a width of 47.9 draws 47 pixels wide.
        drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
        // Drawing on the platform canvas under Compose's lets a plain Android Drawable paint
        // itself.
        drawable.draw(scope.drawContext.canvas.nativeCanvas)
        return Unit
    }
}
