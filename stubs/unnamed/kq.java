// Stand-in under the shrinker's name: the members of kotlinx.serialization's CompositeDecoder, on the
// decoder that beginStructure returned.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Every method forwards unchanged to the wrapped CompositeDecoder, so element indices, previous
 * values and ending the structure all follow the library's own rules.
 */
public final class kq {
    private final CompositeDecoder decoder;

    public kq(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public final int k(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public final String g(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public final int w(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public final long l(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public final boolean d(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public final Object s(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public final Object p(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public final void n(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
