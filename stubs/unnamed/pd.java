// Stand-in under the shrinker's name: kotlin.collections' ArraysKt / SetsKt.
package unnamed;

import java.util.Set;

public class pd {
    public static Set n0(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
