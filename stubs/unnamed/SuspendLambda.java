// Stand-in under the real name in this package: kotlin's SuspendLambda, with the shrinker's names of
// its members (create with the continuation first, doWork for invokeSuspend).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public Object doWork(Object result) {
        // Throws unless overridden, whereas kotlin's SuspendLambda leaves invokeSuspend abstract.
        throw new IllegalStateException("no body");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return doWork(result);
    }
}
