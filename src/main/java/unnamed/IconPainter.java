/*
 * Builds the geometry of one of twelve icon shapes, picked by the ordinal of shape, and passes it
 * to drawing calls on the scope given to i. Each coordinate is a fixed fraction of one width read
 * from the scope, packed into a long by packOffset. strokePx sizes both the shared stroke and each
 * call that takes drawScope.A(strokeWidth), and arcStartAngle goes unchanged to every call.
 */
package unnamed;

public final class IconPainter implements da0 {
    public final long arcStartAngle;
    public final IconShape shape;
    public final float strokePx;

    /**
     * Parameter order (strokePx, shape, arcStartAngle) differs from the field order, so callers
     * pass the float first.
     */
    public IconPainter(float strokePx, IconShape shape, long arcStartAngle) {
        this.strokePx = strokePx;
        this.shape = shape;
        this.arcStartAngle = arcStartAngle;
    }

    // Packs an x/y pair into one long: x in the high 32 bits, y in the low 32 bits.
    private static long packOffset(float x, float y) {
        // The mask stops the sign of y's bits from spreading into the upper half: a negative y
        // such as -1.0F would otherwise set all 32 high bits and overwrite x. packOffset(1.0F,
        // 2.0F) gives 0x3F80000040000000, and x comes back with >> 32 and y with & 0xffffffffL.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public final Object i(Object o) {
        // A scope of another type throws ClassCastException here, and the getClass call below
        // rejects null.
        u10 drawScope = (u10) o;
        p50 fill = p50.L;
        drawScope.getClass();
        // Vertical positions are also multiples of width, so with width 100 a point written
        // (0.14w, 0.18w) lands at (14, 18).
        float width = tr1.b(drawScope.d());
        float strokeWidth = this.strokePx;
        cv1 stroke = new cv1(drawScope.A(strokeWidth), 0.0F, 1, 1, 18);
        int ordinal = this.shape.ordinal();
        long startAngleOffset = this.arcStartAngle;

        // The branch follows the enum's declaration order, so reordering the IconShape constants
        // changes which geometry each shape gets.
        switch (ordinal) {
            case 0: {
                // With width 100 the arc box spans (14, 18) to (86, 90), centred at (50, 54), and
                // the angles -60 and 300 leave 60 degrees out. The vertical pair at x 50 runs from
                // y 6 to 48.
                long topLeft = packOffset(width * 0.14F, width * 0.18F);
                float arcSize = width * 0.72F;
                u10.b0(drawScope, startAngleOffset, -60.0F, 300.0F, topLeft, packOffset(arcSize, arcSize), 0.0F,
                        stroke, 832);
                float center = width / 2.0F;
                u10.C(drawScope, startAngleOffset, packOffset(center, 0.06F * width),
                        packOffset(center, 0.48F * width), drawScope.A(strokeWidth), 480);
                break;
            }
            case 1: {
                // start and end serve on both axes: one pair spans y 0.15w to 0.85w at x 0.5w, the
                // other spans x 0.15w to 0.85w at y 0.5w.
                float center = width / 2.0F;
                float start = width * 0.15F;
                long top = packOffset(center, start);
                float end = width * 0.85F;
                u10.C(drawScope, startAngleOffset, top, packOffset(center, end), drawScope.A(strokeWidth), 480);
                u10.C(drawScope, startAngleOffset, packOffset(start, center), packOffset(end, center),
                        drawScope.A(strokeWidth), 480);
                break;
            }
            case 2: {
                u10.n0(drawScope, g70.a0(width * 0.36F, packOffset(width * 0.42F, 0.55F * width)), startAngleOffset,
                        0.0F, fill, 52);
                u10.n0(drawScope, g70.a0(width * 0.16F, packOffset(width * 0.8F, width * 0.2F)), startAngleOffset,
                        0.0F, fill, 52);
                break;
            }
            case 3: {
                t7 path = v7.a();
                // The middle point (0.5w, 0.66w) has a larger y than both ends at 0.38w. Cases 4
                // and 5 turn the same pattern sideways, with the middle point at x 0.66w and
                // 0.34w.
                float top = 0.38F * width;
                path.e(width * 0.2F, top);
                path.d(width / 2.0F, width * 0.66F);
                path.d(width * 0.8F, top);
                u10.n0(drawScope, path, startAngleOffset, 0.0F, stroke, 52);
                break;
            }
            case 4: {
                t7 path = v7.a();
                float left = width * 0.38F;
                path.e(left, width * 0.2F);
                path.d(width * 0.66F, width / 2.0F);
                path.d(left, width * 0.8F);
                u10.n0(drawScope, path, startAngleOffset, 0.0F, stroke, 52);
                break;
            }
            case 5: {
                t7 path = v7.a();
                float right = width * 0.62F;
                path.e(right, width * 0.2F);
                path.d(width * 0.34F, width / 2.0F);
                path.d(right, width * 0.8F);
                u10.n0(drawScope, path, startAngleOffset, 0.0F, stroke, 52);
                break;
            }
            case 6: {
                long outerTopLeft = packOffset(0.2F * width, 0.18F * width);
                long outerSize = packOffset(0.6F * width, width * 0.72F);
                float outerRadius = width * 0.08F;
                drawScope.i0(startAngleOffset, outerTopLeft, outerSize, packOffset(outerRadius, outerRadius), stroke);
                // The inner box's y reuses outerRadius (0.08w), so changing that radius also moves
                // the inner box.
                long innerTopLeft = packOffset(width * 0.36F, outerRadius);
                long innerSize = packOffset(width * 0.28F, width * 0.16F);
                float innerRadius = width * 0.05F;
                drawScope.i0(startAngleOffset, innerTopLeft, innerSize, packOffset(innerRadius, innerRadius), stroke);
                float lineStart = width * 0.34F;
                float firstLineY = 0.5F * width;
                u10.C(drawScope, startAngleOffset, packOffset(lineStart, firstLineY),
                        packOffset(width * 0.66F, firstLineY), drawScope.A(strokeWidth), 480);
                float secondLineY = width * 0.68F;
                u10.C(drawScope, startAngleOffset, packOffset(lineStart, secondLineY),
                        packOffset(width * 0.58F, secondLineY), drawScope.A(strokeWidth), 480);
                break;
            }
            case 7: {
                float topLeft = 0.16F * width;
                long arcTopLeft = packOffset(topLeft, topLeft);
                float arcSize = 0.68F * width;
                u10.b0(drawScope, startAngleOffset, -30.0F, 290.0F, arcTopLeft, packOffset(arcSize, arcSize), 0.0F,
                        stroke, 832);
                // center and radius must match the arc box above (top-left 0.16w and size 0.68w
                // give centre 0.5w and radius 0.34w), and -30 matches the arc's first angle. With
                // width 100 the tip is about (79.4, 33.0).
                double angle = Math.toRadians(-30.0);
                double center = width / 2.0F;
                double radius = width * 0.34F;
                float tipX = (float) (Math.cos(angle) * radius + center);
                float tipY = (float) (Math.sin(angle) * radius + center);
                long tip = packOffset(tipX, tipY);
                t7 path = v7.a();
                float arrowX = Float.intBitsToFloat((int) (tip >> 32));
                float headLength = 0.2F * width;
                float arrowY = Float.intBitsToFloat((int) (tip & 0xffffffffL));
                path.e(arrowX - headLength, arrowY - 0.02F * width);
                path.d(arrowX, arrowY);
                path.d(width * 0.03F + arrowX, arrowY - headLength);
                u10.n0(drawScope, path, startAngleOffset, 0.0F, stroke, 52);
                break;
            }
            case 8: {
                long center = packOffset(width / 2.0F, 0.53F * width);
                float outerRadius = width * 0.46F;
                t7 path = v7.a();
                // Star outline: ten points alternating between outer and inner radius.
                for (int i = 0; i < 10; i++) {
                    // Odd points use 45% of the outer radius, and the angles step by 36 degrees
                    // from -90. With width 100, point 0 is (50, 7): centre (50, 53) moved 46 in y.
                    float pointRadius = i % 2 == 0 ? outerRadius : 0.45F * outerRadius;
                    double angle = Math.toRadians(i * 36.0 + -90.0);
                    double centerX = Float.intBitsToFloat((int) (center >> 32));
                    double radius = pointRadius;
                    float x = (float) (centerX + Math.cos(angle) * radius);
                    double centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                    float y = (float) (Math.sin(angle) * radius + centerY);
                    long point = packOffset(x, y);
                    if (i == 0) {
                        path.e(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
                    } else {
                        path.d(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
                    }
                }
                path.a.close();
                u10.n0(drawScope, path, startAngleOffset, 0.0F, fill, 52);
                break;
            }
            case 9: {
                t7 path = v7.a();
                // y goes from 0.52w to 0.74w at x 0.42w, then to 0.28w at x 0.84w.
                path.e(width * 0.18F, 0.52F * width);
                path.d(0.42F * width, 0.74F * width);
                path.d(0.84F * width, width * 0.28F);
                u10.n0(drawScope, path, startAngleOffset, 0.0F, stroke, 52);
                break;
            }
            case 10: {
                // The box spans 0.3w to 0.86w on both axes. The path after it stays at or below
                // 0.68w on both axes, turning at (0.14w, 0.68w), (0.14w, 0.14w) and (0.68w,
                // 0.14w).
                float boxStart = 0.3F * width;
                long boxTopLeft = packOffset(boxStart, boxStart);
                float boxSize = 0.56F * width;
                long boxSizePacked = packOffset(boxSize, boxSize);
                float cornerRadius = 0.08F * width;
                drawScope.i0(startAngleOffset, boxTopLeft, boxSizePacked, packOffset(cornerRadius, cornerRadius), stroke);
                t7 path = v7.a();
                float far = width * 0.68F;
                path.e(width * 0.18F, far);
                float near = 0.14F * width;
                path.d(near, far);
                path.d(near, near);
                path.d(far, near);
                path.d(far, width * 0.2F);
                u10.n0(drawScope, path, startAngleOffset, 0.0F, stroke, 52);
                break;
            }
            case 11: {
                // The two pairs join opposite corners of the square from 0.25w to 0.75w and cross
                // at (0.5w, 0.5w).
                float near = width * 0.25F;
                long topLeft = packOffset(near, near);
                float far = width * 0.75F;
                u10.C(drawScope, startAngleOffset, topLeft, packOffset(far, far), drawScope.A(strokeWidth), 480);
                u10.C(drawScope, startAngleOffset, packOffset(far, near), packOffset(near, far),
                        drawScope.A(strokeWidth), 480);
                break;
            }
            // Ordinals above 11 land here, and return null is reached only if failUnreachable
            // returns normally.
            default:
                Preconditions3.failUnreachable();
                return null;
        }
        return b72.a;
    }
}
