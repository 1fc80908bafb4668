/*
 * Unrelated static helpers share this class: a scale modifier, a saved-state owner lookup on a
 * view, and IPv4 and IPv6 literal parsers, each forwarding to a single call.
 */
package unnamed;

// NetAddressUtils' literal parsers under the shrinker's name that NetworkUtils uses, and a view-tree
// owner lookup that the shrinker merged into the same class.
public class c70 {
    // compile-only: rememberSaveable in a merged copy of ui's Dialog that the app does not run
    public static Object I(Object[] inputs, Object init, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("merged library code");
    }

    // Compose's scale modifier
    public static cx0 Q(androidx.compose.ui.Modifier modifier, float scaleX, float scaleY) {
        return new cx0(ComposeHelpers.scale(modifier, scaleX, scaleY));
    }

    // androidx.savedstate's ViewTreeSavedStateRegistryOwner.get
    public static androidx.savedstate.SavedStateRegistryOwner p(android.view.View view) {
        // Searches the view and then its ancestors, and returns null when none has an owner set.
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static byte[] A(String text) {
        // A and B differ only in which address family's parser receives the text.
        return NetAddressUtils.parseIPv4OrNull(text);
    }

    public static byte[] B(String text) {
        return NetAddressUtils.parseIPv6OrNull(text);
    }
}
