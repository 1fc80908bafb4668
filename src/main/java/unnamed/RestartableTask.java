/*
 * Runs one coroutine block at a time on its own scope, and is also the exception handler element
 * in that scope's context. start cancels any job still running before launching a new one. cancel
 * and stop both cancel the current job and clear it, so the next start begins fresh. A failure
 * reaching handleException is passed to exception tracking if the context has it, then handed to
 * the handler in the constructor's context or rethrown.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RestartableTask implements Restartable, ExceptionHandler {
    public final CoroutineContext context;
    public final Function2 block;
    public TrafficTracker currentJob;
    public final CoroutineScope scope;

    public RestartableTask(final CoroutineContext context, final Function2 block) {
        this.context = context;
        this.block = block;
        // The scope's context adds this object on top of the given context. handleException still
        // reads the given context, so it finds the handler that was there before.
        this.scope = ScopeHelpers.createScope(context.plus(this));
    }

    @Override
    public final void start() {
        final JobHandle currentJob = this.currentJob;
        if (currentJob != null) {
            final CancellationException cause = new CancellationException("Old job was still running!");
            // initCause(null) sets the cause to none explicitly; since a cause can be set only
            // once, it cannot be replaced later.
            cause.initCause(null);
            currentJob.cancel(cause);
        }
        this.currentJob = CoroutineRunner.launchJob(this.scope, null, null, this.block, 3);
    }

    @Override
    public final void cancel() {
        final JobHandle currentJob = this.currentJob;
        if (currentJob != null) {
            currentJob.cancel(new CancellationException("The coroutine scope left the composition"));
        }
        this.currentJob = null;
    }

    @Override
    public final void stop() {
        final JobHandle currentJob = this.currentJob;
        if (currentJob != null) {
            currentJob.cancel(new CancellationException("The coroutine scope left the composition"));
        }
        this.currentJob = null;
    }

    @Override
    public final CoroutineContext minusKey(final ContextKey contextKey) {
        return HelperFunctions.minusKeyOf(this, contextKey);
    }

    @Override
    public final ContextElement get(final ContextKey contextKey) {
        return HelperFunctions.getElement(this, contextKey);
    }

    @Override
    public final Object fold(final Function2 function2, final Object o) {
        // This is a single element, so fold applies the function exactly once, with this object.
        return function2.invoke(o, this);
    }

    @Override
    public final void handleException(final CoroutineContext coroutineContext, final Throwable t) throws Throwable {
        final ExceptionTracking exceptionTracking = (ExceptionTracking)coroutineContext.get(ExceptionTracking.KEY);
        if (exceptionTracking != null) {
            ScopeHelpers.handleSuppressed(t, new SuppressAction(exceptionTracking, this, (byte)13));
        }
        // Hand the failure to the handler of the parent context, if any.
        final ExceptionHandler exceptionHandler = (ExceptionHandler)this.context.get(DispatcherKey.KEY);
        if (exceptionHandler == null) {
            throw t;
        }
        exceptionHandler.handleException(coroutineContext, t);
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext) {
        return HelperFunctions.plusContext(this, coroutineContext);
    }

    @Override
    public final ContextKey getKey() {
        // This is the same key handleException uses to look up the parent handler.
        return (ContextKey) (Object) DispatcherKey.KEY;
    }
}
