/*
 * For each target, builds an event carrying the shared action and launches a separate dispatch
 * task on the app scope. Tasks are launched in the set's insertion order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class EventBroadcaster {

    public final EventBus appScope;
    public final EventQueue job = new EventQueue((byte) 5);

    public EventBroadcaster(EventBus scope) {
        this.appScope = scope;
    }

    public final void dispatchAll(String action, LinkedHashSet targets) {
        // getClass throws on a null action before any task is launched.
        action.getClass();
        Iterator iterator = targets.iterator();
        while (iterator.hasNext()) {
            BroadcastEvent event = new BroadcastEvent((String) iterator.next(), action);
            DispatchTask dispatchTask = new DispatchTask(this, event, (byte) 18);
            CoroutineRunner.launch(this.appScope, false, true, dispatchTask);
        }
    }
}
