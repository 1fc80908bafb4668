/*
 * Adapts a FrameCallbackHost to FrameEndScheduling as a bound reference to its
 * scheduleFrameEndCallback method. Equality and hashing go through the delegate that
 * getFunctionDelegate builds.
 */
package unnamed;

// Function reference to scheduleFrameEndCallback, compared by its delegate.
public final class FrameEndCallbackRef
implements FrameEndScheduling,
FunctionAdapterSource {
	public final FrameCallbackHost receiver;

	public FrameEndCallbackRef(FrameCallbackHost receiver) {
		this.receiver = receiver;
	}

	@Override
	public final CallableRef getFunctionDelegate() {
		// Each call builds a new delegate, so equals and hashCode depend on how BoundMethodRef
		// defines equality.
		return new BoundMethodRef(1, receiver, FrameCallbackHost.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
	}

	@Override
	public final boolean equals(Object object) {
		// Any object implementing both interfaces can compare equal, not only this class.
		if (object instanceof FrameEndScheduling && object instanceof FunctionAdapterSource) {
			return this.getFunctionDelegate().equals(((FunctionAdapterSource) object).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.getFunctionDelegate().hashCode();
	}
}
