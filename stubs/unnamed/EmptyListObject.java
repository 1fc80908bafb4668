// Stand-in under a descriptive name: kotlin's emptyList().
package unnamed;

import java.util.List;

public final class EmptyListObject {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
