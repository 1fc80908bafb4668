/*
 * Serializes a single Character through kotlinx.serialization as a primitive registered under the
 * name "kotlin.Char". It hands values straight to the encoder's encodeChar and reads them with the
 * decoder's decodeChar.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharValueSerializer implements KSerializer {

    public static final CharValueSerializer INSTANCE = new CharValueSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", CharKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value must be a Character: another type throws ClassCastException, and null throws
        // when it is unboxed.
        encoder.encodeChar((Character) obj);
    }
}
