// Stand-in under a descriptive name: kotlin's emptySet().
package unnamed;

import java.util.Set;

public final class EmptySetObject {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
