/*
 * One runnable class stands in for many small jobs: the service creates it with a tag, and run
 * dispatches on that tag to the service's own methods, reading and writing the service's fields
 * directly. It holds no state besides the service and the tag, so the same kind of task can be
 * queued again freely. Several cases check tunFd or stopping first, so a task queued before a stop
 * decides at run time whether there is still a tunnel to act on.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;

import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.TunnelProblem;
import com.fenrorio.app.tunnel.FenrorioVpnService;

import java.util.List;

/**
 * The service's work, queued on its executor (or its main thread for 2 and 3) by tag: 0, 5 and 9
 * connect, 1 retries the connect, 2 leaves the foreground once stopped, 3 shows the published
 * status in the notification, 4 measures the tunnel's latency and memory, 6 restarts the core on a new
 * network, 7 stops on revoke, 8 stops by the user, 10 switches to the requested server, 11 reloads
 * an updated list and 12 restarts.
 */
public final class TunnelTask implements Runnable {
    public final FenrorioVpnService service;
    public final int tag;

    public TunnelTask(FenrorioVpnService service, int tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override
    public void run() {
        FenrorioVpnService service = this.service;
        switch (tag) {
            case 0:
            case 1:
            case 5:
            case 9:
                // A retry goes through the same connect path as a first connect.
                service.connect();
                break;
            case 2:
                // The notification is removed along with the foreground state before stopSelf, so
                // no stale status notification stays after the service ends.
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                service.stopSelf();
                break;
            case 3:
                // Skipped while stopping, so a late status update cannot post the notification
                // again after it was removed.
                if (!service.stopping) {
                    Notification notification = NotificationHelper.buildNotification(service,
                            VpnState.Companion.from(service.status, true));
                    // The id is always 1, so each update replaces the single notification instead
                    // of adding another.
                    service.getSystemService(NotificationManager.class).notify(1, notification);
                }
                break;
            case 4: {
                ServerNode current = service.currentServer;
                service.measurePing(current == null ? null : current.id, false);
                service.measureMemory();
                break;
            }
            case 6:
                // Only a running tunnel that is not stopping gets restarted; a network change with
                // no tunnel needs no restart.
                if (service.tunFd != null && !service.stopping) {
                    service.restartCore("сеть сменилась");
                }
                break;
            case 7:
                // Unlike a user stop, this passes false and attaches a permission problem, which
                // VpnState keeps in the off state so the UI can show why the tunnel stopped.
                service.stopTunnel(false, new TunnelProblem(ProblemKind.permissionDenied, "Разрешение отозвано системой."));
                break;
            case 8:
                // A user stop carries no problem, so the resulting off state shows no error.
                service.stopTunnel(true, null);
                break;
            case 10: {
                // The requested id is given to the sort as the preferred server.
                String target = service.pendingServerID;
                List servers = service.loadServers();
                List ordered = VpnHelper.sortNodesByPreference(servers, service.store.loadLatencies(), target);
                // An empty server list hands tryServers a null first server.
                boolean connected = service.tryServers((ServerNode) Kt.firstOrNull(ordered), ordered);
                // The switch is over either way: pings may publish again.
                service.pendingServerID = null;
                if (!connected) {
                    // A failed switch falls back to the retry schedule.
                    service.scheduleRetry();
                } else if (service.retryFuture != null) {
                    // a retry left from an earlier failure would tear down the switched tunnel
                    service.retryFuture.cancel(false);
                }
                break;
            }
            case 11:
                // The new list can change the routes that keep the nodes out of the tunnel.
                if (service.tunFd != null && service.establishTunnel(service.loadServers())) {
                    service.restartCore("список узлов обновлён");
                }
                break;
            default:
                // Tag 12 and any unknown tag restart a running tunnel, or connect when there is
                // none, so a restart requested while disconnected becomes a connect.
                if (service.tunFd != null) {
                    service.restartCore("перезапуск");
                } else {
                    service.connect();
                }
                break;
        }
    }
}
