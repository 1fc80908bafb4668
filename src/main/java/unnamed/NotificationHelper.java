/*
 * createChannel registers the low-importance channel that buildNotification's notifications post
 * to, so it must run before they are shown. buildNotification makes an ongoing notification whose
 * tap opens MainActivity and whose title comes from the state.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fenrorio.app.MainActivity;

// The tunnel's foreground notification.
public final class NotificationHelper {
    public static final String CHANNEL = "tunnel";

    public static void createChannel(Context context) {
        NotificationChannel channel = new NotificationChannel(CHANNEL, "Защита", NotificationManager.IMPORTANCE_LOW);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    public static Notification buildNotification(Context context, VpnState state) {
        // Uses request code 0 and an immutable intent, as apps targeting API 31 and up must state
        // mutability.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The note wins over the latency, and with neither there is no text; latency 85 gives
        // "Ответ через туннель 85 мс".
        String text = state.note != null ? state.note : state.latency != null ? "Ответ через туннель " + state.latency + " мс" : null;
        return new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(state.title)
                .setContentText(text)
                .setContentIntent(open)
                .setOngoing(true)
                .build();
    }
}
