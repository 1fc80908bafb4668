// Stand-in under the shrinker's name: kotlin.collections' listOf (a0, Z), and compile-only dialog tokens.
package unnamed;

import java.util.List;

public class j5 {
    // compile-only: the dialog tokens (container shape, icon, title and text colours) that the copy
    // of material3's AlertDialog in AppComposables.kt reads; the app runs the real library instead
    public static final Object k = null;
    public static final Object p = null;
    public static final Object l = null;
    public static final Object n = null;

    public static List a0(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List Z(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
