/*
 * Produces rectangular outlines for a packed size, with the rectangle chosen by kind. Kind 0
 * extends the box 30 dp past its top and bottom edges, kind 1 extends it past its left and right
 * edges, and any other kind covers exactly the size.
 */
package unnamed;

public final class EdgeOutlineShape implements OutlineProvider {

    public final byte kind;

    public EdgeOutlineShape(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ShapeOutline createOutline(long size, LayoutDirection layoutDirection, DensityScope density) {
        switch (kind) {
            case 0: {
                float v = density.toPx(30.0f);
                // The size long holds the width's float bits in its upper 32 bits and the height's
                // in its lower 32 bits. If v is 60, a 100 by 40 size gives the rect 0, -60, 100,
                // 100.
                return new RectOutline(new Rect(0.0f, -v, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) + v));
            }
            case 1: {
                float v = density.toPx(30.0f);
                return new RectOutline(new Rect(-v, 0.0f, Float.intBitsToFloat((int)(size >> 32)) + v, Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
            }
            default:
                return new RectOutline(SizeUtils.toRect(0L, size));
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    public static final EdgeOutlineShape TOP = new EdgeOutlineShape((byte) 0);
    public static final EdgeOutlineShape START = new EdgeOutlineShape((byte) 1);

}
