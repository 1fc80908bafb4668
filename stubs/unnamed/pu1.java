// Stand-in under the shrinker's name: the members of kotlinx.serialization's CompositeEncoder, on the
// encoder that beginStructure returned. q(descriptor, index) then h(value) is the shrinker's split of
// encodeIntElement.
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class pu1 {
    private final CompositeEncoder encoder;
    private SerialDescriptor pendingDescriptor;
    private int pendingIndex;

    public pu1(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public final boolean x(SerialDescriptor descriptor) {
        // Always asks about element 0, where shouldEncodeElementDefault is asked per element
        // index.
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void v(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public final void p(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    public final void s(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    public final void u(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void t(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void q(SerialDescriptor descriptor, int index) {
        pendingDescriptor = descriptor;
        pendingIndex = index;
    }

    /**
     * Writes to the descriptor and index of the latest q call, so each h must follow its own q.
     */
    public final void h(int value) {
        encoder.encodeIntElement(pendingDescriptor, pendingIndex, value);
    }

    public final void w(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
