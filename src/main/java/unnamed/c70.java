package unnamed;

// NetAddressUtils' literal parsers under the shrinker's name that NetworkUtils uses, and a view-tree
// owner lookup that the shrinker merged into the same class.
public class c70 {
    // androidx.savedstate's ViewTreeSavedStateRegistryOwner.get
    public static androidx.savedstate.SavedStateRegistryOwner p(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static byte[] A(String text) {
        return NetAddressUtils.parseIPv4OrNull(text);
    }

    public static byte[] B(String text) {
        return NetAddressUtils.parseIPv6OrNull(text);
    }
}
