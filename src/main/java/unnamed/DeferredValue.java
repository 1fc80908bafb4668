/*
 * Completes at most once. A null result is stored as NULL_RESULT so that an empty slot still means
 * not completed, and only the compare-and-set that wins runs onComplete.
 */
package unnamed;

public final class DeferredValue extends DeferredBase {

    public final boolean tryComplete(final Object o) {
        Object value = o;
        if (o == null) {
            value = DeferredBase.NULL_RESULT;
        }
        if (!DeferredBase.RESULT_UPDATER.compareAndSet(this, null, value)) {
            return false;
        }
        DeferredBase.onComplete(this);
        return true;
    }

    @Override
    public final boolean completeExceptionally(final Throwable throwable) {
        throw null;
    }
}
