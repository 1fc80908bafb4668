// Stand-in under a descriptive name: kotlinx.serialization's MapSerializer with String keys.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class KeyedMapSerializer extends DelegatingSerializer {
    public KeyedMapSerializer(KSerializer valueSerializer) {
        super(BuiltinSerializersKt.MapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, valueSerializer));
    }
}
