/*
 * Measures a single child and, when the node is attached and the minimum size read from a
 * composition local is a positive dp value, enlarges the reported width and height to at least
 * that size in pixels. The extra room is reported as two alignment-line offsets that center the
 * child. Those offsets live in a map that is kept and reused across passes. The final size and the
 * placed child go to the placement lambda.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentLayout extends UiNode implements CompositionLocalReader, MeasurableNode {

    /**
     * Created on the first pass that enforces a minimum and reused after that; while it is null,
     * an empty map is reported as the alignment lines.
     */
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasurableItem measurable, long constraints) {
        float minSize = ((DpValue) CoroutineRunner.currentValueOf(this, InteractiveSizeKeys.minimumSize)).value;
        // A negative minimum becomes zero, which turns enforcement off below; NaN passes this
        // check and is handled by the NaN tests that follow.
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }
        PlacedItem placed = measurable.measure(constraints);
        // Enforcement needs all three: an attached node, a value that is not NaN, and a dp value
        // strictly above zero.
        boolean enforce = this.isAttached && !Float.isNaN(minSize) && DpValue.compare(minSize, 0.0f) > 0;
        int sizePx = !Float.isNaN(minSize) ? context.roundToPx(minSize) : 0;
        int width = placed.width;
        if (enforce) {
            width = Math.max(width, sizePx);
        }
        int height = placed.height;
        if (enforce) {
            height = Math.max(height, sizePx);
        }
        if (enforce) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            // Offsets that center the measured content inside the enlarged bounds.
            int round = Math.round((sizePx - placed.width) / 2.0f);
            // Example: sizePx 48 and a child 30 px wide give round(9.0) = 9; a child wider than
            // sizePx gives a negative offset, which is clamped to 0.
            if (round < 0) {
                round = 0;
            }
            linkedHashMap.put(InteractiveSizeKeys.verticalLine, round);
            int round2 = Math.round((sizePx - placed.height) / 2.0f);
            linkedHashMap.put(InteractiveSizeKeys.horizontalLine, round2 >= 0 ? round2 : 0);
        }
        Map map = this.alignmentLines;
        if (map == null) {
            map = EmptyEntries.INSTANCE;
        }
        return context.layout(width, height, map, new PlaceLambda(width, placed, height));
    }
}
