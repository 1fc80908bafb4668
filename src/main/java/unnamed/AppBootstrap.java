/*
 * Writes the first event-log line of a process at its start; the line is lost if the log file is
 * not yet assigned.
 */
package unnamed;

import android.content.Context;

// Process start, run in the app's and the tunnel's process once the event log is set up.
public final class AppBootstrap {
    public static void init(Context context) {
        // The first line of each process' run, tagged [app] or [tunnel] by writeLog.
        AppComposables.writeLog("Процесс запущен");
    }
}
