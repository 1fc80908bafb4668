// Stand-ins: the drawing names of the app's logo (TypeConverter kind 14) on Compose's real
// DrawScope, Path, colours and brushes.
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb

class PaintScope(private val real: DrawScope) {
    fun getSize(): Long = real.size.packedValue

    fun getDrawContext() = PaintContext(NativeBackedCanvas(real.drawContext.canvas.nativeCanvas))

    companion object {
        // The alpha, style and mask arguments are ignored, so the path is always filled at full
        // alpha, while Compose's drawPath applies the alpha and style it is given.
        @JvmStatic fun fillPathColor(scope: PaintScope, builder: PathBuilder, color: Long, alpha: Float, style: Any?, mask: Int) =
            scope.real.drawPath(builder.path.asComposePath(), Color(color.toULong()))

        // As above, alpha and style are dropped, so the brush always fills the path at full alpha.
        @JvmStatic fun fillPathBrush(scope: PaintScope, builder: PathBuilder, brush: Brush, alpha: Float, style: Any?, mask: Int) =
            scope.real.drawPath(builder.path.asComposePath(), brush)
    }
}

class PaintContext(private val canvas: DrawCanvas) {
    fun getCanvas() = canvas
}

open class DrawCanvas

class NativeBackedCanvas(@JvmField val canvas: android.graphics.Canvas) : DrawCanvas()

object Canvases {
    @JvmStatic fun nativeCanvas(canvas: DrawCanvas) = (canvas as NativeBackedCanvas).canvas
}

class PathBuilder {
    @JvmField val path = android.graphics.Path()
    @JvmField var rect: android.graphics.RectF? = null

    fun moveTo(x: Float, y: Float) = path.moveTo(x, y)

    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)
}

object Paths {
    @JvmStatic fun create() = PathBuilder()
}

object BoundsFactory {
    @JvmStatic fun fromOffsetAndSize(offset: Long, size: Long): Bounds {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Bounds(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}

object ColorMath {
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val BLACK: Long = Color.Black.value.toLong()

        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

class ValuePair(first: Any?, second: Any?) : TrafficSnapshot(first, second)

object Gradients {
    @JvmStatic fun vertical(colors: List<*>, top: Float, bottom: Float, mask: Int): Brush =
        Brush.verticalGradient(colors.map { Color((it as ColorValue).value.toULong()) }, top, bottom)
}
