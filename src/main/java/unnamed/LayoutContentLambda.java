/*
 * Captures every argument of LayoutContent.render so that the call can be replayed later with a
 * composer. invoke checks its integer argument only for null, then forwards the stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutContentLambda implements Action2 {

    public final ScrollListState textMeasure;

    public final TextFormat density;

    public final FontSpec fontFamily;

    public final StyleSpec style;

    public final SizeValue fontSize;

    public final AlignSpec textAlign;

    public final boolean softWrap;

    public final LineLimit maxLines;

    public final Function1 onTextLayout;

    public final short flagsA;

    public final short flagsB;

    public LayoutContentLambda(int i, int i2, SizeValue sizeValue, LineLimit lineLimit, StyleSpec styleSpec, AlignSpec alignSpec, Function1 context2, ScrollListState listState, TextFormat textFormat, FontSpec fontSpec, boolean z) {
        this.density = textFormat;
        this.textMeasure = listState;
        this.fontFamily = fontSpec;
        this.style = styleSpec;
        this.fontSize = sizeValue;
        this.textAlign = alignSpec;
        this.softWrap = z;
        this.maxLines = lineLimit;
        this.onTextLayout = context2;
        // Both flag ints are narrowed to short, so only their low 16 bits are kept; for example,
        // 0x10005 becomes 5.
        this.flagsA = (short) i;
        this.flagsB = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before Helpers.updateFlags transforms flagsA; flagsB is
        // passed on unchanged.
        int G = Helpers.updateFlags(this.flagsA | 1);
        int i = this.flagsB;
        LineLimit lineLimit = this.maxLines;
        LayoutContent.render(G, i, this.fontSize, lineLimit, this.style, this.textAlign, this.onTextLayout, composer, this.textMeasure, this.density, this.fontFamily, this.softWrap);
        return UnitValue.INSTANCE;
    }
}
