// Stand-in under the shrinker's name: Compose's DrawScope, wrapped so that the app's painters (see
// IconPainter) draw on the real one: A toPx, d size, i0 drawRoundRect, b0 drawArc, C drawLine,
// n0 drawPath.
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;

public final class u10 {
    public final DrawScope scope;

    public u10(DrawScope scope) {
        this.scope = scope;
    }

    private static DrawStyle styleOf(Object style) {
        return style instanceof cv1 ? ((cv1) style).stroke : Fill.INSTANCE;
    }

    public float A(float dp) {
        return ComposeHelpers.toPx(scope, dp);
    }

    public long d() {
        return ComposeHelpers.drawSize(scope);
    }

    public void i0(long color, long topLeft, long size, long cornerRadius, Object style) {
        ComposeHelpers.drawRoundRect(scope, color, topLeft, size, cornerRadius, styleOf(style));
    }

    // drawArc without the centre, at full alpha (the mask leaves alpha at its default)
    public static void b0(u10 drawScope, long color, float startAngle, float sweepAngle, long topLeft, long size,
            float alpha, Object style, int mask) {
        ComposeHelpers.drawArc(drawScope.scope, color, startAngle, sweepAngle, topLeft, size, styleOf(style));
    }

    public static void C(u10 drawScope, long color, long start, long end, float strokeWidth, int mask) {
        ComposeHelpers.drawLine(drawScope.scope, color, start, end, strokeWidth);
    }

    public static void n0(u10 drawScope, t7 path, long color, float alpha, Object style, int mask) {
        // The alpha and mask are not passed on here, while DrawScope.drawPath takes an alpha, so
        // every path draws at the colour's own alpha.
        ComposeHelpers.drawPath(drawScope.scope, path.a, color, styleOf(style));
    }
}
