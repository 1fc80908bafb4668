/*
 * Layout and draw modifier that keeps the measured child's size and, when drawing, may draw a
 * shape. During draw it reads the shape and clip from the node coordinator if that cache is valid;
 * otherwise it runs the block on a pooled layer to get them. The shape is drawn only when clip is
 * true.
 */
package unnamed;

public final class BlockGraphicsLayer extends ModifierBase implements LayoutModifier, DrawModifier {

    public Function1 block;

    public BlockGraphicsLayer(Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final boolean isMatchParentSize() {
        return false;
    }

    @Override
    public final LayoutResult measure(final LayoutScope measureScope, final Measurable measurable, long constraints) {
        final MeasureResult measure = measurable.measure(constraints);
        // The child is measured with the incoming constraints and its width and height become this
        // node's size, so the modifier itself adds no size.
        return measureScope.layout(measure.width, measure.height, Alignment.CENTER, new PlacementBlock(measure, this, (byte) 6));
    }

    @Override
    public final void draw(final DrawScope drawScope) {
        final NodeCoordinator coordinator = CommonUtils.requireNode(this, 2);
        Object resolvedShape;
        boolean resolvedClip;
        if (!coordinator.cacheValid) {
            // Run the block on a shared layer to read the shape and clip it sets.
            GraphicsLayerImpl layer = GraphicsLayerPool.instance;
            // One layer instance is shared through GraphicsLayerPool: it is created on first use
            // and reset on later uses, so shape or clip values left by an earlier block do not
            // carry over.
            if (layer == null) {
                layer = new GraphicsLayerImpl();
                GraphicsLayerPool.instance = layer;
            } else {
                layer.reset();
            }
            layer.getClass();
            layer.density = coordinator.layoutNode.density;
            layer.size = NetworkUtils.swapFloatPair(coordinator.position);
            // The current snapshot's observer is read before a new snapshot is made current, and
            // the finally block restores both even if the block throws.
            final SnapshotState current = ShapeOutline.current();
            Function1 observer;
            if (current != null) {
                observer = current.getObserver();
            }
            else {
                observer = null;
            }
            final SnapshotState snapshot = ShapeOutline.makeCurrent(current);
            try {
                this.block.invoke(layer);
            }
            finally {
                ShapeOutline.restore(current, snapshot, observer);
            }
            final OutlineProvider shape = layer.shape;
            final boolean clip = layer.clip;
            resolvedShape = shape;
            resolvedClip = clip;
        }
        else {
            resolvedShape = coordinator.shape;
            resolvedClip = coordinator.clip;
        }
        if (!resolvedClip) {
            return;
        }
        ShapeDrawing.draw(drawScope, (OutlineProvider) resolvedShape);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
