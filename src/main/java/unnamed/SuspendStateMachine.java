/*
 * Continuation frame for ChangeListener.handleChange. On resume it stores the result and sets
 * label's sign bit before calling handleChange again. It passes the suspension marker through and
 * wraps any other outcome in a ResultValue.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {

    public Object result;
    public int label;
    public final ChangeListener owner;

    public SuspendStateMachine(ChangeListener owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object handleChange = ChangeListener.handleChange(this.owner, this);
        return (handleChange == CoroutineSuspendState.COROUTINE_SUSPENDED) 
                ? handleChange 
                : new ResultValue(handleChange);
    }
}
