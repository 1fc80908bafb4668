// Stand-in under a descriptive name: kotlinx.serialization's nullable serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerExtensions {
    public static KSerializer nullable(KSerializer serializer) {
        return h52.C(serializer);
    }
}
