// Stand-in under the shrinker's name: the set-up of androidx.activity's enableEdgeToEdge, which
// the activity inlined around it: run() draws the activity edge to edge.
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class l20 implements Runnable {
    public final ComponentActivity activity;

    public l20(o20 controller, ox1 statusBarStyle, ox1 navigationBarStyle, ComponentActivity activity, View decorView) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses the default bar styles, so the styles passed in are ignored.
        EdgeToEdge.enable(activity);
    }
}
