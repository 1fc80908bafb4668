// Compile-only stand-in: kotlinx.coroutines' JobImpl as merged code that the app does not run uses it.
package unnamed;

public final class JobImpl implements SupportJob {
    /**
     * Always throws UnsupportedOperationException, unlike kotlinx.coroutines, whose JobImpl
     * constructor builds a job.
     */
    public JobImpl(boolean active) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void initParent(Object parent) {
    }

    @Override
    public Object pollState() {
        return null;
    }

    @Override
    public Object getResult() {
        return null;
    }
}
