/*
 * One Function0 class covers the three producers that the view-model lookup asks for. The tag
 * fixed at construction picks which of the activity's accessors invoke calls, and each call reads
 * that accessor afresh.
 */
package unnamed;

import com.fenrorio.app.MainActivity;

import kotlin.jvm.functions.Function0;

// The activity's view-model producers: 0 the factory, 1 the store, 2 the creation extras.
public final class ViewModelProducers implements Function0 {
    public final MainActivity activity;
    public final int tag;

    public ViewModelProducers(MainActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Any tag other than 0 and 1 returns the creation extras, so tag 2 is never checked.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
