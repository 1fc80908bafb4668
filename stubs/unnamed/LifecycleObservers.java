// Stand-in: an activity's lifecycle as the shrunk code adds an observer to it (a).
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObservers {
    private final LifecycleOwner owner;

    public LifecycleObservers(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final void a(Object observer) {
        owner.getLifecycle().addObserver((LifecycleObserver) observer);
    }
}
