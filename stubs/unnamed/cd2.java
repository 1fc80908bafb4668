// Stand-in under the shrinker's name: kotlinx.serialization's EMPTY_SERIALIZER_ARRAY.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public class cd2 {
    public static final KSerializer[] h = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
