/*
 * Launches the stored block for a completion handle. It looks up the scope's job and, when the
 * handle has a cancel signal, registers a TaggedAction for that job on it, run by the direct
 * runner. It then starts a Callback wrapping the block and the handle, in a scope built from the
 * context with the given launch mode, and returns whatever that start returns.
 */
package unnamed;

public final class LaunchHandler implements CompleterResolver {

    public final Action2 block;

    public final LaunchMode handler;

    public final TaskContext scope;

    public LaunchHandler(TaskContext context, LaunchMode mode, Action2 action) {
        this.scope = context;
        this.handler = mode;
        this.block = action;
    }

    @Override
    public final Object attach(CompletionHandle handle) {
        DispatcherKey dispatcherKey = DispatcherKey.JOB;
        JobHandle job = (JobHandle) this.scope.get(dispatcherKey);
        TaggedAction action = new TaggedAction(job, (byte) 8);
        SignalFuture signal = handle.cancelSignal;
        // Without a cancel signal no listener is registered, but the launch still happens.
        if (signal != null) {
            signal.listen(action, DirectRunner.INSTANCE);
        }
        return CoroutineRunner.start(Scopes.of(this.scope), null, this.handler, new Callback(this.block, handle, null, (byte) 13), 1);
    }
}
