// Stand-in under a descriptive name: kotlin's emptyMap().
package unnamed;

import java.util.Map;

public final class EmptyValues {
    public static final Map MAP = kotlin.collections.MapsKt.emptyMap();
}
