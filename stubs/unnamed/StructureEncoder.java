// Stand-in under a descriptive name: kotlinx.serialization's CompositeEncoder, on the encoder that
// beginStructure returned. encodeElement then encodeInt is the shrinker's split of encodeIntElement.
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class StructureEncoder {
    private final CompositeEncoder encoder;
    private SerialDescriptor pendingDescriptor;
    private int pendingIndex;

    public StructureEncoder(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public final boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    public final void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final boolean encodeElement(SerialDescriptor descriptor, int index) {
        pendingDescriptor = descriptor;
        pendingIndex = index;
        return true;
    }

    public final void encodeInt(int value) {
        encoder.encodeIntElement(pendingDescriptor, pendingIndex, value);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
