// Stand-in under a descriptive name: kotlin's EmptyMap (internal there), the one empty map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Not Serializable, unlike Kotlin's EmptyMap, which resolves to its one instance.
 */
public final class EmptyMapObject extends AbstractMap {
    public static final EmptyMapObject INSTANCE = new EmptyMapObject();

    private EmptyMapObject() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
