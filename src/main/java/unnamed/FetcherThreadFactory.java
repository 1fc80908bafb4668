/*
 * Creates every thread as a daemon named "subscription-timeout". All such threads share that name,
 * so they can be told apart only by their thread id.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

// The fetcher's timeout thread: a daemon, so that it never keeps the process alive.
public final class FetcherThreadFactory implements ThreadFactory {
    public final int tag;

    public FetcherThreadFactory(int tag) {
        this.tag = tag;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "subscription-timeout");
        thread.setDaemon(true);
        return thread;
    }
}
