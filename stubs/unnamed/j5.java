// Stand-in under the shrinker's name: kotlin.collections' listOf.
package unnamed;

import java.util.List;

public class j5 {
    public static List a0(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List Z(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
