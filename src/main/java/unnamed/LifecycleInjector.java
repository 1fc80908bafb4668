/*
 * Static helpers that hook lifecycle reporting into a platform Activity: one forwards an observer
 * to the activity's tracker when it has one, the other registers callbacks on API 29 and later and
 * adds the report fragment once.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleInjector {

	public static void addLifecycleObserver(Activity activity, LifecycleSignal observer) {
		// getClass() throws a NullPointerException for a null observer before anything else runs.
		observer.getClass();
		if (activity instanceof LifecycleHost) {
			LifecycleTracker tracker = ((LifecycleHost) activity).lifecycleTracker();
			if (tracker instanceof LifecycleTracker) {
				tracker.deliver(observer);
			}
		}
	}
	
	public static void injectLifecycleFragment(Activity activity) {
		if (Build.VERSION.SDK_INT >= 29) {
			LifecycleReportFragment.ActivityCallbacks.Companion.getClass();
			activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
		}
		FragmentManager fragmentManager = activity.getFragmentManager();
		// The tag lookup stops a repeated call from adding a second fragment, and
		// executePendingTransactions applies the add at once.
		if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
			fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
			fragmentManager.executePendingTransactions();
		}
	}
}
