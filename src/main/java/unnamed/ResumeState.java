/*
 * Continuation state for a suspending FlowOps.collectSafely call: the fields keep values across
 * suspension, and invokeSuspend stores the resumed result and calls it again.
 */
package unnamed;

public final class ResumeState extends Continuation2 {
    public ChannelHandle channel;
    public SettingsUpdate context;
    public StateStream collector;
    public Object result;
    public TaskHandle job;
    public int label;

    public ResumeState(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowOps.collectSafely(null, null, 0L, null, this);
    }
}
