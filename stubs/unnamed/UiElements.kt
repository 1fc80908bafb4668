// Stand-ins under the shrinker's names that only the Kotlin UI code uses: modifier elements built
// by constructor (zn0 RowScope weight, ie0 ColumnScope align, ah border), shapes (gi1), the
// fades (k40) and semantics (vn1), and the colour box and brushes (qm, dt1, ne1).
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

class zn0(weight: Float, fill: Boolean) : cx0(LayoutScopes.rowWeight(Modifier, weight, fill))

class ie0(alignment: jg) : cx0(LayoutScopes.columnAlign(Modifier, alignment.real))

class ah(width: Float, brush: dt1, shape: Shape) : cx0(ComposeHelpers.border(Modifier, width, brush.brush, shape))

class dt1(color: Long) {
    @JvmField val brush: Brush = ComposeHelpers.solid(color)
}

class qm(@JvmField val value: Long) {
    companion object {
        val b: Long = ComposeHelpers.color(0xFF000000L)

        // Compile-only: Color.Companion's field that merged library code (TextShape) reads.
        @JvmField val h = 0

        fun b(alpha: Float, color: Long): Long = ComposeHelpers.withAlpha(alpha, color)
    }
}

class ne1(colors: List<*>, center: Long) {
    @JvmField val brush: Brush = ComposeHelpers.radialGradient(colors.map { (it as qm).value }, center)
}

object gi1 {
    val a: Shape = ComposeHelpers.circleShape()

    fun a(radius: Float): Shape = ComposeHelpers.roundedShape(radius)

    // The bottom sheets' shape: rounded top corners.
    fun b(): Shape = ComposeHelpers.topRoundedShape(24.0f)
}

/**
 * Both ignore the spec and mask they get, unlike Compose's fadeIn and fadeOut, which animate with
 * the spec passed to them.
 */
object k40 {
    fun b(spec: Any?, mask: Int): EnterTransition = ComposeHelpers.fadeInTransition()

    fun c(spec: Any?, mask: Int): ExitTransition = ComposeHelpers.fadeOutTransition()
}

object vn1 {
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, properties: da0): cx0 =
        cx0(ComposeHelpers.semantics(modifier) { properties.invoke(it) })
}
