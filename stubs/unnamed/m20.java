// Stand-in under the shrinker's name: the hidden view that activity 1.13's enableEdgeToEdge adds to
// the decor view to follow its insets.
package unnamed;

import android.content.Context;
import android.view.View;

public final class m20 extends View {
    public final Runnable listener;

    public m20(Runnable listener, Context context) {
        super(context);
        this.listener = listener;
    }
}
