/*
 * Waits on a future for a given worker and continuation. If the future is already done,
 * awaitFuture returns its result at once; otherwise it registers handlers and returns what
 * cancellable.t() yields. An ExecutionException is replaced by its cause, and every throwable
 * leaves through sneakyThrow, so checked exceptions pass without being declared.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWaiter {
    public static final String TAG = ys0.f("WorkerWrapper");

    public static final Object awaitFuture(bs0 future, is0 worker, bx1 continuation) {
        try {
            try {
                if (future.isDone()) {
                    // Read the finished result without giving up on interrupts; restore the flag afterwards
                    boolean interrupted = false;
                    // get() is retried after each InterruptedException; because isDone() was true,
                    // the loop ends on the first call that is not interrupted.
                    while (true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // The cause is rethrown so the caller sees the future's own failure; if getCause()
                // is null, the throw raises NullPointerException instead.
                Throwable cause = e.getCause();
                throw cause;
            }
            yj cancellable = new yj(1, t60.J(continuation));
            cancellable.u();
            // The vw listener receives both the future and cancellable, and the y7 handler passed
            // to w receives the worker and the future; both are attached before t() is called.
            future.a(new vw(future, cancellable, (byte) 5), hy.INSTANCE);
            cancellable.w(new y7(worker, future, (byte) 10));
            return cancellable.t();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
