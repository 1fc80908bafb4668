/*
 * Measurer that routes every intrinsic-size query and each measure call through the coordinator's
 * modifier node. It passes itself together with the wrapped node's lookahead measurer. Each method
 * reads modifierNode and wrapped fresh from the coordinator, so a change to either is seen by the
 * next call. measure applies the constraints first, then stores the modifier's result and returns
 * this node as the measured item. alignmentPosition computes a position and records it in
 * alignmentCache before returning it.
 */
package unnamed;

public final class MeasureNode extends DelegateMeasurer {

    public final ModifierCoordinator node;

    public MeasureNode(ModifierCoordinator coordinator) {
        super(coordinator);
        this.node = coordinator;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        ModifierCoordinator coordinator = this.node;
        MeasuringModifier modifier = coordinator.modifierNode;
        NodeWrapper wrapper = coordinator.wrapped;
        // Both wrapped and its lookahead must be non-null: the getClass calls throw
        // NullPointerException before the modifier runs.
        wrapper.getClass();
        DelegateMeasurer lookahead = wrapper.lookahead();
        lookahead.getClass();
        return modifier.minIntrinsicWidth(this, lookahead, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        ModifierCoordinator coordinator = this.node;
        MeasuringModifier modifier = coordinator.modifierNode;
        NodeWrapper wrapper = coordinator.wrapped;
        wrapper.getClass();
        DelegateMeasurer lookahead = wrapper.lookahead();
        lookahead.getClass();
        return modifier.minIntrinsicHeight(this, lookahead, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        ModifierCoordinator coordinator = this.node;
        MeasuringModifier modifier = coordinator.modifierNode;
        NodeWrapper wrapper = coordinator.wrapped;
        wrapper.getClass();
        DelegateMeasurer lookahead = wrapper.lookahead();
        lookahead.getClass();
        return modifier.maxIntrinsicWidth(this, lookahead, i);
    }

    @Override
    public final MeasuredItem measure(long j) {
        // The constraints are applied before the modifier is asked to measure.
        applyConstraints(j);
        new ConstraintUtils(j);
        ModifierCoordinator coordinator = this.node;
        MeasuringModifier modifier = coordinator.modifierNode;
        NodeWrapper wrapper = coordinator.wrapped;
        wrapper.getClass();
        DelegateMeasurer lookahead = wrapper.lookahead();
        lookahead.getClass();
        // The modifier's result is stored through applyResult, and this node, not that result, is
        // what the caller gets back.
        applyResult(modifier.measure(this, lookahead, j));
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        ModifierCoordinator coordinator = this.node;
        MeasuringModifier modifier = coordinator.modifierNode;
        NodeWrapper wrapper = coordinator.wrapped;
        wrapper.getClass();
        DelegateMeasurer lookahead = wrapper.lookahead();
        lookahead.getClass();
        return modifier.maxIntrinsicHeight(this, lookahead, i);
    }

    @Override
    public final int alignmentPosition(AlignmentKey key) {
        int e = Alignments.compute(this, key);
        alignmentCache.record(e, key);
        return e;
    }
}
