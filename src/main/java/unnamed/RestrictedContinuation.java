/*
 * Continuation base that accepts a null completion or one whose context is exactly the empty
 * coroutine context, and fails in the constructor for any other. getContext always reports that
 * empty context.
 */
package unnamed;

public abstract class RestrictedContinuation extends ContinuationBase {
    public RestrictedContinuation(ContinuationHandle completion) {
        super(completion);
        if (completion != null && completion.getContext() != CoroutineContexts.EMPTY) {
            Preconditions3.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineEnvironment getContext() {
        return CoroutineContexts.EMPTY;
    }
}
