/*
 * Implements a single-argument function whose behavior is fixed by a byte chosen at construction,
 * so one class can serve as many unrelated callbacks. Each call to invoke casts its argument to
 * the type the selected branch expects and returns that branch's result. The results are database
 * rows read from statements, deletion ranges around a text cursor, a restored scroll position,
 * unit or empty values, a layered arch drawing, or conversions between packed two-float values and
 * vector objects. No state is kept between calls beyond the immutable kind. Any throwable raised
 * inside a branch, including a ClassCastException from a mismatched argument, propagates out of
 * invoke unchanged through the rethrow helper.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeConverter implements UnaryFunction {
    /**
     * Selects the branch that invoke runs; it is final, so an instance always behaves the same
     * way. Values other than 0 to 28, including negative bytes, fall through to the default
     * branch.
     */
    public final byte kind;

    public TypeConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            // The casts below are the real contract: passing an argument of the wrong type for
            // this kind fails with a ClassCastException rather than returning a default.
            switch (kind) {
                case 0: {
                    SqlConnection connection = (SqlConnection) arg;
                    // Only the statement is owned here and closed; the connection stays open for
                    // the caller.
                    SqlStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList<Object> ids;
                    try {
                        ids = new ArrayList<>();
                        while (statement.step()) {
                            ids.add(statement.getText(0));
                        }
                    } finally {
                        // Closing in finally releases the statement even when step or getText
                        // throws partway through the rows.
                        statement.close();
                    }
                    return ids;
                }
                case 1: {
                    ((Integer) arg).intValue();
                    return EmptyValue.INSTANCE;
                }
                case 2: {
                    TextEditState state = (TextEditState) arg;
                    String text = state.buffer.text;
                    // The cursor is the low 32 bits of the packed selection; the high half is
                    // ignored by these deletion branches.
                    int cursor = (int) (state.selection & 0xffffffffL);
                    int previousBoundary;
                    if (cursor > 0) {
                        // When no finder is available, the boundary falls back to stepping back
                        // one code point, so a surrogate pair is removed as a whole.
                        BoundaryFinder finder = CharacterBoundaries.getFinder();
                        if (finder == null) {
                            if (cursor > 0) {
                                previousBoundary = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previousBoundary = -1;
                            }
                        } else {
                            // A negative answer from the finder is treated like a missing finder
                            // and also falls back to the previous code point.
                            previousBoundary = finder.preceding(text, cursor - 1);
                            if (previousBoundary < 0) {
                                if (cursor > 0) {
                                    previousBoundary = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    previousBoundary = -1;
                                }
                            }
                        }
                    } else {
                        // A cursor at offset 0 has nothing before it, which makes the branch
                        // return null instead of a range.
                        previousBoundary = -1;
                    }
                    DeleteAround result;
                    if (previousBoundary == -1) {
                        result = null;
                    } else {
                        // Example: text "abc" with the cursor at 3 and no finder gives a boundary
                        // of 2, so the length is 3 - 2 = 1 and the result deletes one unit before
                        // the cursor.
                        int length = (int) (state.selection & 0xffffffffL) - previousBoundary;
                        result = new DeleteAround(length, 0);
                    }
                    return result;
                }
                case 3: {
                    TextEditState state = (TextEditState) arg;
                    String text = state.buffer.text;
                    // The next boundary is searched from the cursor itself; -1 means there is
                    // nothing after it, and null is returned.
                    int nextBoundary = CharacterBoundaries.following(text, (int) (state.selection & 0xffffffffL));
                    DeleteAround result;
                    if (nextBoundary != -1) {
                        // Example: cursor 1 and next boundary 2 give DeleteAround(0, 1), removing
                        // one unit after the cursor and none before it.
                        int length = nextBoundary - (int) (state.selection & 0xffffffffL);
                        result = new DeleteAround(0, length);
                    } else {
                        result = null;
                    }
                    return result;
                }
                case 4: {
                    TextEditState state = (TextEditState) arg;
                    // A null offset means no word start was found, and no deletion is produced.
                    // Example: cursor 7 with a word start at 4 gives DeleteAround(3, 0).
                    Number offset = state.wordStartOffset();
                    DeleteAround result;
                    if (offset != null) {
                        int position = offset.intValue();
                        result = new DeleteAround((int) (state.selection & 0xffffffffL) - position, 0);
                    } else {
                        result = null;
                    }
                    return result;
                }
                case 5: {
                    TextEditState state = (TextEditState) arg;
                    // The distance runs from the cursor forward to the word end, so it is placed
                    // in the second, after-cursor slot.
                    Number offset = state.wordEndOffset();
                    DeleteAround result;
                    if (offset != null) {
                        int position = offset.intValue();
                        result = new DeleteAround(0, position - (int) (state.selection & 0xffffffffL));
                    } else {
                        result = null;
                    }
                    return result;
                }
                case 6: {
                    TextEditState state = (TextEditState) arg;
                    // Same shape as the word-start case, but bounded by the line start, so the
                    // deletion can span several words.
                    Number offset = state.lineStartOffset();
                    DeleteAround result;
                    if (offset != null) {
                        int position = offset.intValue();
                        result = new DeleteAround((int) (state.selection & 0xffffffffL) - position, 0);
                    } else {
                        result = null;
                    }
                    return result;
                }
                case 7: {
                    TextEditState state = (TextEditState) arg;
                    // Mirrors the line-start case in the forward direction, deleting from the
                    // cursor up to the line end.
                    Number offset = state.lineEndOffset();
                    DeleteAround result;
                    if (offset != null) {
                        int position = offset.intValue();
                        result = new DeleteAround(0, position - (int) (state.selection & 0xffffffffL));
                    } else {
                        result = null;
                    }
                    return result;
                }
                case 8: {
                    // Restores from [offset, isVertical].
                    List<?> values = (List<?>) arg;
                    // A null or non-Boolean entry at index 1, or a list shorter than two items,
                    // fails here; those errors are rethrown unchanged.
                    Axis axis = ((Boolean) values.get(1)).booleanValue() ? Axis.Vertical : Axis.Horizontal;
                    float offset = (Float) values.get(0);
                    return new OrientedScroll(axis, offset);
                }
                case 9:
                    return UnitValue.INSTANCE;
                case 10:
                    return UnitValue.INSTANCE;
                case 11:
                    return UnitValue.INSTANCE;
                case 12:
                    return UnitValue.INSTANCE;
                case 13:
                    return UnitValue.INSTANCE;
                case 14: {
                    // Draws three stacked arch shapes; every layer after the first casts a blurred shadow.
                    ValuePair[] layers = new ValuePair[3];
                    PaintScope scope = (PaintScope) arg;
                    // Every dimension below scales with the smaller side, so the drawing keeps its
                    // proportions in any canvas.
                    float minSide = Size2D.minDimension(scope.getSize());
                    float width = 0.62F * minSide;
                    float step = 0.13F * minSide;
                    float height = 0.66F * minSide;
                    // The size is packed with width in the high 32 bits and height in the low 32
                    // bits. Example: a 200 by 100 canvas gives minSide 100, width 62, step 13,
                    // height 66, left (200 - 62) / 2 = 69 and top 100 - 66 = 34.
                    float left = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) - width) / 2.0F;
                    float top = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - height;
                    float doubleStep = step * 2.0F;
                    // The back layer starts two steps higher and is two steps taller, so its
                    // bottom still lands on the canvas bottom: with the numbers above it spans y 8
                    // to 100.
                    long backOrigin = (long) Float.floatToRawIntBits(left) << 32
                            | Float.floatToRawIntBits(top - doubleStep) & 0xffffffffL;
                    long widthBits = Float.floatToRawIntBits(width);
                    Bounds backBounds = BoundsFactory.fromOffsetAndSize(backOrigin,
                            Float.floatToRawIntBits(doubleStep + height) & 0xffffffffL | widthBits << 32);
                    ColorValue[] backColors = new ColorValue[2];
                    long backColorStart = ColorMath.fromArgb(4283189055L);
                    backColors[0] = new ColorValue(backColorStart);
                    long backColorEnd = ColorMath.fromArgb(4281084197L);
                    backColors[1] = new ColorValue(backColorEnd);
                    List backColorList = Lists.ofArray(backColors);
                    layers[0] = new ValuePair(backBounds, backColorList);
                    long leftBits = Float.floatToRawIntBits(left);
                    // The middle layer starts one step higher and is one step taller, spanning y
                    // 21 to 100 in the example, between the back and front layers.
                    Bounds middleBounds = BoundsFactory.fromOffsetAndSize(
                            Float.floatToRawIntBits(top - step) & 0xffffffffL | leftBits << 32,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(step + height) & 0xffffffffL);
                    ColorValue[] middleColors = new ColorValue[2];
                    long middleColorStart = ColorMath.fromArgb(4285294429L);
                    middleColors[0] = new ColorValue(middleColorStart);
                    long middleColorEnd = ColorMath.fromArgb(4282597177L);
                    middleColors[1] = new ColorValue(middleColorEnd);
                    List middleColorList = Lists.ofArray(middleColors);
                    layers[1] = new ValuePair(middleBounds, middleColorList);
                    Bounds frontBounds = BoundsFactory.fromOffsetAndSize((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
                    // The front layer has a single colour, so the loop below fills it solidly
                    // instead of with a gradient.
                    long frontColor = Palette.LIGHT;
                    List frontColorList = Lists.ofSingle(new ColorValue(frontColor));
                    layers[2] = new ValuePair(frontBounds, frontColorList);
                    Iterator iterator = Lists.ofArray(layers).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index only goes negative after an int overflow, which cannot happen
                        // with three layers.
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        ValuePair layer = (ValuePair) next;
                        Bounds bounds = (Bounds) layer.first;
                        List colors = (List) layer.second;
                        float boundsTop = bounds.top;
                        float boundsBottom = bounds.bottom;
                        PathBuilder builder = Paths.create();
                        Path path = builder.path;
                        float boundsRight = bounds.right;
                        float boundsLeft = bounds.left;
                        float boundsWidth = boundsRight - boundsLeft;
                        builder.moveTo(boundsLeft, boundsBottom);
                        // The straight side stops half a width below the top, where the
                        // semicircle's centre lies. The arc rectangle is width by width, so its
                        // radius is width / 2.
                        builder.lineTo(boundsLeft, boundsWidth / 2.0F + boundsTop);
                        float arcBottom = boundsWidth + boundsTop;
                        RectF arcRect = builder.rect;
                        if (arcRect == null) {
                            arcRect = new RectF();
                            builder.rect = arcRect;
                        }
                        arcRect.set(boundsLeft, boundsTop, boundsRight, arcBottom);
                        // Sweeping 180 degrees from 180 draws the upper half of the circle from
                        // the left side over to the right side.
                        path.arcTo(builder.rect, 180.0F, 180.0F, false);
                        builder.lineTo(boundsRight, boundsBottom);
                        path.close();
                        // The first, rearmost layer gets no shadow; each later layer draws its
                        // shadow before its own fill, so the fill covers the overlapping part.
                        if (index > 0) {
                            float blurRadius = 0.04F * minSide;
                            // The offset is negative, moving the shadow up. Example: minSide 100
                            // gives a blur radius of 4 and a shift of 1 upward.
                            float shadowOffset = -minSide * 0.01F;
                            DrawCanvas canvas = scope.getDrawContext().getCanvas();
                            // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the shadow's curved
                            // edge.
                            Paint paint = new Paint(1);
                            paint.setColor(ColorMath.toArgb(ColorValue.withAlpha(0.55F, ColorValue.BLACK)));
                            // Below API 28 the blur filter is skipped and the shadow is drawn as a
                            // hard-edged translucent shape.
                            if (Build.VERSION.SDK_INT >= 28 && blurRadius > 0.0F) {
                                BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
                                paint.setMaskFilter(new BlurMaskFilter(blurRadius, blur));
                            }
                            Canvases.nativeCanvas(canvas).save();
                            NativeBackedCanvas nativeBacked = (NativeBackedCanvas) canvas;
                            nativeBacked.canvas.translate(0.0F, shadowOffset);
                            nativeBacked.canvas.drawPath(path, paint);
                            nativeBacked.canvas.restore();
                        }
                        if (colors.size() == 1) {
                            PaintScope.fillPathColor(scope, builder, ((ColorValue) colors.get(0)).value, 0.0F, null, 60);
                        } else {
                            // The gradient runs vertically between this layer's own top and
                            // bottom, so each arch shades over its full height.
                            PaintScope.fillPathBrush(scope, builder, Gradients.vertical(colors, boundsTop, boundsBottom, 8), 0.0F, null, 60);
                        }
                        index = nextIndex;
                    }
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    SqlStatement statement = (SqlStatement) arg;
                    // The statement is neither read nor closed here; the caller keeps ownership of
                    // it.
                    return statement.step();
                }
                case 16: {
                    SqlStatement statement = (SqlStatement) arg;
                    IntSetBuilder ids = new IntSetBuilder();
                    while (statement.step()) {
                        // The long column value is cast to int, keeping only its low 32 bits.
                        ids.add((int) statement.getLong(0));
                    }
                    return IntSets.freeze(ids);
                }
                case 17:
                    return UnitValue.INSTANCE;
                case 18: {
                    float value = (Float) arg;
                    return new Vector1(value);
                }
                case 19: {
                    // Integers above 2^24 in magnitude may lose precision when widened to float.
                    float value = ((Integer) arg).intValue();
                    return new Vector1(value);
                }
                case 20:
                    // The cast truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2.
                    return (int) ((Vector1) arg).value;
                case 21: {
                    float value = ((DpValue) arg).value;
                    return new Vector1(value);
                }
                case 22: {
                    float value = ((Vector1) arg).value;
                    return new DpValue(value);
                }
                case 23: {
                    DpPoint point = (DpPoint) arg;
                    // Unpacking uses the same layout as packing: x from the high 32 bits and y
                    // from the low 32 bits, read as raw float bits.
                    float x = Float.intBitsToFloat((int) (point.packed >> 32));
                    float y = Float.intBitsToFloat((int) (point.packed & 0xffffffffL));
                    return new Vector2(x, y);
                }
                case 24: {
                    Vector2 vector = (Vector2) arg;
                    float x = vector.x;
                    float y = vector.y;
                    // Masking the y bits stops sign extension of a negative float's bits from
                    // overwriting the x half.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new DpPoint(packed);
                }
                case 25: {
                    Size2D size = (Size2D) arg;
                    float x = Float.intBitsToFloat((int) (size.packed >> 32));
                    float y = Float.intBitsToFloat((int) (size.packed & 0xffffffffL));
                    return new Vector2(x, y);
                }
                case 26: {
                    Vector2 vector = (Vector2) arg;
                    float x = vector.x;
                    float y = vector.y;
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new Size2D(packed);
                }
                case 27: {
                    Point2D point = (Point2D) arg;
                    float x = Float.intBitsToFloat((int) (point.packed >> 32));
                    float y = Float.intBitsToFloat((int) (point.packed & 0xffffffffL));
                    return new Vector2(x, y);
                }
                case 28: {
                    Vector2 vector = (Vector2) arg;
                    float x = vector.x;
                    float y = vector.y;
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new Point2D(packed);
                }
                default: {
                    long packed = ((IntPoint) arg).packed;
                    // The low half is read by casting to int, which keeps the sign. Example: low
                    // bits 0xFFFFFFFF give -1.
                    return new Vector2((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
            }
        } catch (Throwable error) {
            // rethrow never returns, and writing throw here only lets the compiler see that the
            // branch ends.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables escape without being declared
        // or wrapped.
        throw (T) thrown;
    }
}
