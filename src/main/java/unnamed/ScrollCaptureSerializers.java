/*
 * Returns the one serializer held in SerializerRegistry.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScrollCaptureSerializers {
    public final KSerializer serializer() {
        return SerializerRegistry.SERIALIZER;
    }
}
