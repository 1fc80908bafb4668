/*
 * Cancel handler that passes the cancellation cause to its callback at most once. It does this
 * with an atomic compare-and-swap on an int field located by reflection at class load.
 */
package unnamed;

public final class OnceCancelHandler extends CancelHandlerBase {

    public static final long INVOKED_OFFSET;
    // Looked up by name below; flipped from 0 to 1 so the handler runs only once.
    private volatile int _invoked$volatile;
    public final CancelCallback handler;

    public OnceCancelHandler(final CancelCallback handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isSingleUse() {
        return true;
    }
    
    @Override
    public final void onCancel(final Throwable throwable) {
        // Only the first caller sees 0 and swaps in 1. Later or concurrent calls fail the swap and
        // return without running the handler.
        if (!UnsafeAccess.UNSAFE.compareAndSwapInt(this, OnceCancelHandler.INVOKED_OFFSET, 0, 1)) {
            return;
        }
        this.handler.invoke(throwable);
    }

    static {
        try {
            // If the field lookup fails, class initialization rethrows the original throwable
            // unwrapped.
            INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(OnceCancelHandler.class.getDeclaredField("_invoked$volatile"));
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
