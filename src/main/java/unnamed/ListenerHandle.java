/*
 * Wraps a connection source so that dispose turns it off through setEnabled(false).
 */
package unnamed;

public final class ListenerHandle {
    public final ConnectionSource source;

    public ListenerHandle(Object valueProvider, ConnectionSource connectionSource) {
        this.source = connectionSource;
    }

    public final void dispose() {
        this.source.setEnabled(false);
    }
}
