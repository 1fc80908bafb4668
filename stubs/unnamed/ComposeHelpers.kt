// Stand-in: Compose's modifier builders, shapes, colours and animations in plain JVM names, for the
// stand-ins under the shrinker's names (whose Java callers cannot call the real, name-mangled ones).
// Colours travel as the Long bits of a Compose Color.
package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

object ComposeHelpers {
    @JvmStatic fun fillMaxWidth(): Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun sp(value: Int): Long = a70.s(value)

    // a layout node's property set, and the reconcile step after the first three (see a70)
    @JvmStatic fun update(block: (Any?, Any?) -> Any?, composer: androidx.compose.runtime.Composer, value: Any?) = a70.C(block, composer, value)

    @JvmStatic fun finishUpdate(composer: androidx.compose.runtime.Composer) = a70.B(composer)

    @JvmStatic fun fillMaxSize(): Modifier = Modifier.fillMaxSize()

    // Compile-only: Float's VectorConverter as merged library code (FloatTransitionState) reads it.
    @JvmField val floatConverter: TwoWayConverter? = null

    // Compile-only: onGloballyPositioned of SettingsScreenLambda case 0 (merged library code).
    @JvmStatic fun observeLayout(modifier: Modifier, callback: Func1): cx0 = throw UnsupportedOperationException("merged library code")

    @JvmStatic fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

    @JvmStatic fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)

    @JvmStatic fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun scale(modifier: Modifier, x: Float, y: Float): Modifier = modifier.scale(x, y)

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)

    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)

    @JvmStatic fun semantics(modifier: Modifier, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics { properties(this) }

    @JvmStatic fun circleShape(): Shape = CircleShape

    @JvmStatic fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic fun topRoundedShape(radius: Float): Shape = RoundedCornerShape(topStart = radius.dp, topEnd = radius.dp)

    @JvmStatic fun rectangleShape(): Shape = RectangleShape

    // An ARGB value (0xAARRGGBB) as a Compose Color's bits.
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))

    /**
     * Only the colours and the centre are passed, so radius and tile mode stay at Compose's
     * defaults.
     */
    @JvmStatic fun radialGradient(colors: List<Long>, center: Long): Brush =
        Brush.radialGradient(colors.map { Color(it.toULong()) }, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())))

    @JvmStatic fun fadeInTransition() = fadeIn()

    @JvmStatic fun fadeOutTransition() = fadeOut()

    // Drawing for the app's painters; offsets and sizes come packed as two floats in a long.
    private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long) = Float.fromBits(packed.toInt())

    @JvmStatic fun drawBehind(block: kotlin.jvm.functions.Function1<Any?, Any?>): Modifier = Modifier.drawBehind { block.invoke(this) }

    @JvmStatic fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

    @JvmStatic fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic fun drawSize(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    /**
     * Only Round or Butt caps and Round or Miter joins come out, and any other code falls back to
     * Butt and Miter. Compose's Square cap and Bevel join cannot be reached here.
     */
    @JvmStatic fun stroke(width: Float, cap: Int, join: Int): Stroke =
        Stroke(width, cap = if (cap == 1) StrokeCap.Round else StrokeCap.Butt, join = if (join == 1) StrokeJoin.Round else StrokeJoin.Miter)

    @JvmStatic fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, corner: Long, style: DrawStyle) =
        scope.drawRoundRect(Color(color.toULong()), Offset(high(topLeft), low(topLeft)), Size(high(size), low(size)),
            CornerRadius(high(corner), low(corner)), style = style)

    /**
     * useCenter is fixed to false, so arcs are never closed to the centre as wedges, whereas
     * Compose's drawArc takes it as an argument.
     */
    @JvmStatic fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(high(topLeft), low(topLeft)),
            Size(high(size), low(size)), style = style)

    /**
     * Cap, path effect, alpha and blend mode stay at Compose's defaults, because this helper
     * passes only colour, endpoints and width.
     */
    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) =
        scope.drawLine(Color(color.toULong()), Offset(high(start), low(start)), Offset(high(end), low(end)), strokeWidth)

    @JvmStatic fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle) =
        scope.drawPath(path, Color(color.toULong()), style = style)
}
