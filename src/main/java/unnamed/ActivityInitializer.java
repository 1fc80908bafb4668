package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.fenrorio.app.MainActivity;

/**
 * One Producer serves several activity setup jobs, chosen by $tag. Each tag value maps to one case
 * below.
 */
public final class ActivityInitializer implements Producer {
    public final byte $tag;
    public final MainActivity activity;

    public ActivityInitializer(MainActivity mainActivity, byte b) {
        this.$tag = b;
        this.activity = mainActivity;
    }

    @Override
    public final Object compute() {
        switch (this.$tag) {
            case 0:
                this.activity.reportFullyDrawn();
                return UnitValue.INSTANCE;
            case 1:
                MainActivity mainActivity = this.activity;
                // Wraps a tag-0 instance, so the reporter's callback calls reportFullyDrawn on
                // this same activity.
                return new DrawnReporter(mainActivity.reportExecutor, new ActivityInitializer(mainActivity, (byte) 0));
            case 2:
                LifecycleHook hook = new LifecycleHook();
                MainActivity mainActivity2 = this.activity;
                mainActivity2.lifecycle().observe(hook);
                return hook;
            case 3:
                MainActivity mainActivity4 = this.activity;
                // Extras are read only when getIntent is non-null; otherwise null is passed.
                return new StateFactory(mainActivity4.getApplication(), mainActivity4, mainActivity4.getIntent() != null ? mainActivity4.getIntent().getExtras() : null);
            case 4:
                MainActivity mainActivity3 = this.activity;
                BackDispatcher dispatcher = new BackDispatcher(new TaggedAction(mainActivity3, (byte) 4));
                // Only runs on API 33 and later; older versions get the dispatcher without this
                // step. Off the main thread the work is posted to the main looper; on it, a
                // listener is added.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!Checks.equal(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new PostedTask(mainActivity3, dispatcher, (byte) 2));
                    } else {
                        mainActivity3.contextListeners.add(new ContextReadyListener(dispatcher, mainActivity3));
                    }
                }
                return dispatcher;
            default:
                // Every other tag creates the activity's stores.
                return ActivityStores.create(this.activity);
        }
    }
}
