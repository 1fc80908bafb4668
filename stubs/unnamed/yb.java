// Stand-in under the shrinker's name: androidx.core's HandlerCompat.Api28Impl.createAsync.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class yb {
    public static Handler b(Looper looper) {
        return Handler.createAsync(looper);
    }
}
