/*
 * Returns the serializer held by SerializableType.cachedSerializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {

    public final KSerializer serializer() {
        return (KSerializer) SerializableType.cachedSerializer.getValue();
    }
}
