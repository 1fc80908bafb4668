/*
 * Creates the single AppStorage on the first request and returns it afterwards; only the first
 * caller's context builds the storage, and later contexts are ignored.
 */
package unnamed;

import android.content.Context;

/**
 * Hands out the one AppStorage of the process. getInstance, forContext and get are the same
 * accessor under the names that its callers use.
 */
public class StoreFactory {
    public final AppStorage getInstance(Context context) {
        AppStorage storage = AppStorage.instance;
        if (storage == null) {
            synchronized (this) {
                // Read again under the lock because another thread may have created the instance
                // after the first check; without this, a second AppStorage would replace it.
                storage = AppStorage.instance;
                if (storage == null) {
                    storage = new AppStorage(context);
                    AppStorage.instance = storage;
                }
            }
        }
        return storage;
    }

    public final AppStorage forContext(Context context) {
        return getInstance(context);
    }

    public final AppStorage get(Context context) {
        return getInstance(context);
    }
}
