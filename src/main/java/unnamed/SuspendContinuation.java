/*
 * Continuation state for a suspending call into SuspendHost.run. On resume it stores the result,
 * sets the sign bit of label, and calls run again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public SuspendState state;

    public final SuspendHost owner;
    public int label;

    public SuspendContinuation(SuspendHost owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0L, null, this);
    }
}
