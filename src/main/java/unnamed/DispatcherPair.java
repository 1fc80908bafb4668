/*
 * Holds a navigation dispatcher and a back dispatcher, and either one may be null.
 */
package unnamed;

public final class DispatcherPair {

    public final NavigationDispatcher navDispatcher;
    public final BackDispatcher backDispatcher;

    public DispatcherPair(NavigationDispatcher navDispatcher, BackDispatcher backDispatcher) {
        this.navDispatcher = navDispatcher;
        this.backDispatcher = backDispatcher;
        // The expression picks navDispatcher if it is set, otherwise backDispatcher, so it is null
        // only when both are null.
        if ((navDispatcher == null ? backDispatcher : navDispatcher) == null) {
            Preconditions3.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
