// Stand-in under the shrinker's name: rememberUpdatedState (X); B is compile-only (a key code in a
// merged copy of ui's key handling that the app does not run).
package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public class c80 {
    public static State X(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /**
     * Always throws, where Compose's key getter returns the event's key.
     */
    public static long B(KeyEvent event) {
        throw new UnsupportedOperationException("merged library code");
    }
}
