// Stand-in under a descriptive name: kotlinx.serialization's EMPTY_SERIALIZER_ARRAY.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializationConstants {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = cd2.h;
}
