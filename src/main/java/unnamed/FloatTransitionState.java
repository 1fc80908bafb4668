/*
 * Holds one float animation of an infinite transition: the current value sits in a snapshot state
 * seeded with the start value, and a target animation from start to end is built with the float
 * converter.
 */
package unnamed;

public final class FloatTransitionState
implements ValueHolder {
	public final InfiniteAnimation scope;
	public boolean isRunning;
	public final SnapshotValue valueState;
	public long startTime;
	public TargetAnimation animation;
	public Float from;
	public Float to;
	public boolean isFinished;

	public FloatTransitionState(InfiniteAnimation scope, Float from, Float to, AnimationSpecBase animationSpec) {
		this.scope = scope;
		this.from = from;
		this.to = to;
		this.valueState = StateFactory.stateOf(from);
		Float from2 = this.from;
		Float to2 = this.to;
		TwoWayConverter converter = ComposeHelpers.floatConverter;
		this.animation = new TargetAnimation(animationSpec, converter, from2, to2, null);
	}

	@Override
	public final Object getValue() {
		// The value comes from the snapshot state, so it changes only when something writes
		// valueState.
		return this.valueState.getValue();
	}
}
