/*
 * Singleton element whose serializer() always returns the NullSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder extends ElementBase {

    public static final SerializerHolder INSTANCE = new SerializerHolder();

    public final KSerializer serializer() {
        return NullSerializer.INSTANCE;
    }
}
