// Stand-in under the shrinker's name: kotlin's EmptyMap.
package unnamed;

import java.util.Map;

public class t30 {
    public static final Map e = kotlin.collections.MapsKt.emptyMap();
}
