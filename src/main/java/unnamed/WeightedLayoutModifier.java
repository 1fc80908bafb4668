/*
 * Layout node that measures its single child with the incoming constraints, reports the child's
 * width and height as its own size, and leaves placement to a PlacementBlock that receives the
 * measured child and this node.
 */
package unnamed;

public final class WeightedLayoutModifier extends ModifierNode implements LayoutModifierNode {
    public float weight;
    public Object data;

    @Override
    public final LayoutResult measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long j) {
        MeasureResult measure = intrinsicMeasurable.measure(j);
        int width = measure.width;
        int height = measure.height;
        PlacementBlock block = new PlacementBlock(measure, this, (byte) 2);
        return measureScope.layout(width, height, Alignments.DEFAULT, block);
    }
}
