/*
 * A static entry point that forwards the context to RefreshWorker's enqueue, adding and checking
 * nothing.
 */
package unnamed;

import android.content.Context;

import com.fenrorio.app.RefreshWorker;

// RefreshWorker's companion as FenrorioApp calls it: starts the background refresh chain.
public final class WorkerCompanion {
    public static void schedule(Context context) {
        RefreshWorker.Companion.enqueue(context);
    }
}
