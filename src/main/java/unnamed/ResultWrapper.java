package unnamed;

import com.fenrorio.app.data.SubscriptionCache;

// A finished subscription refresh: the saved cache and whether the server list changed.
public final class ResultWrapper {
    public final SubscriptionCache cache;
    public final boolean changed;

    public ResultWrapper(SubscriptionCache cache, boolean changed) {
        this.cache = cache;
        this.changed = changed;
    }
}
