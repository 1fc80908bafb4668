/*
 * Run from another thread when a timer fires, it closes the connection, so a request still using
 * the connection stops with an error instead of waiting on.
 */
package unnamed;

import java.net.HttpURLConnection;

// Cuts a subscription request that is still running when its time is up.
public final class TimeoutTask implements Runnable {
    public final HttpURLConnection connection;
    public final int tag;

    public TimeoutTask(HttpURLConnection connection, int tag) {
        this.connection = connection;
        this.tag = tag;
    }

    @Override
    public void run() {
        connection.disconnect();
    }
}
