/*
 * Supplies MainActivity's composable content: each call of f composes RootContent for the held
 * activity with the composer it is given, then returns b72.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.fenrorio.app.MainActivity;

// MainActivity's content (tag 0): the app's root screen (RootContent).
public final class ActivityContent implements ha0 {
    private final MainActivity activity;

    public ActivityContent(MainActivity activity, byte tag) {
        this.activity = activity;
    }

    @Override
    public Object f(Object composer, Object changed) {
        RootContentKt.RootContent(activity, (Composer) composer, 0);
        return b72.a;
    }
}
