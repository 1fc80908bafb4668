/*
 * Every thread it creates has the same name and is a daemon, so the thread never keeps the process
 * alive on its own.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

// The service's single worker thread.
public final class ThreadNameFactory implements ThreadFactory {
    public final int tag;

    public ThreadNameFactory(int tag) {
        this.tag = tag;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "tunnel");
        thread.setDaemon(true);
        return thread;
    }
}
