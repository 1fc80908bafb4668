/*
 * Records one latency measurement: a nullable millisecond value, the epoch-millisecond time it was
 * taken and the LatencyMode used. It has value-based equals, hashCode and toString and a
 * kotlinx.serialization serializer. The public two-argument constructor stamps measuredAt from
 * System.currentTimeMillis. The serializer constructor does the same when the input lacks
 * measuredAt, which makes measuredAt the only optional element. milliseconds and mode are
 * required, though milliseconds may be an explicit null, and decoding rejects input that is
 * missing either one.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedApi;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HashCodes;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LatencyMode;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class LatencyResult {
    public final Integer milliseconds;
    public final long measuredAt;
    public final LatencyMode mode;
    public static final LatencyResultCompanion Companion = new LatencyResultCompanion();
    // Lazily created field serializers, by field index.
    public static final Lazy[] $childSerializers;

    static {
        LazyFactory modeSerializer = new LazyFactory((byte) 6);
        // Indices 0 and 1 are null because those fields use the fixed IntSerializer and LongSerializer
        // instances. The array keeps length 3 so that index 2 lines up with mode.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, modeSerializer)};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatencyResult)) {
            return false;
        }
        LatencyResult latencyResult = (LatencyResult) other;
        // milliseconds is compared null-safely, measuredAt as a primitive and mode by reference
        // with ==, so two results with the same latency taken at different instants are unequal.
        return Intrinsics.areEqual(this.milliseconds, latencyResult.milliseconds) && this.measuredAt == latencyResult.measuredAt && this.mode == latencyResult.mode;
    }

    @Override
    public final int hashCode() {
        Integer num = this.milliseconds;
        // A null milliseconds contributes 0, the same as a 0 ms value, so those two cases differ
        // in the hash only through the other fields; measuredAt is folded in through
        // HashCodes.mixLong and mode's hash is added last.
        int hash = HashCodes.mixLong((num == null ? 0 : num.hashCode()) * 31, 31, this.measuredAt);
        return this.mode.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "LatencyResult(milliseconds=" + this.milliseconds + ", measuredAt=" + this.measuredAt + ", mode=" + this.mode + ")";
    }

    // Used by the serializer; a missing measuredAt falls back to the current time.
    public LatencyResult(int seen, Integer num, long measuredAt, LatencyMode mode) {
        // Bit 1 is milliseconds, bit 2 measuredAt and bit 4 mode, and the mask 5 requires the
        // first and last; for example seen = 5 passes and takes the current time for measuredAt,
        // while seen = 3 gives 3 & 5 = 1 and throws the missing-field exception.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this unreachable throw only lets Java see
            // that this path ends here, so the final fields need no assignment.
            throw null;
        }
        this.milliseconds = num;
        if ((seen & 2) == 0) {
            // The default is read at decode time, so the same input decoded twice can yield two
            // different measuredAt values.
            this.measuredAt = System.currentTimeMillis();
        } else {
            this.measuredAt = measuredAt;
        }
        this.mode = mode;
    }

    @GeneratedApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer r = new $serializer();
            INSTANCE = r;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrorio.app.core.LatencyResult", r, 3);
            // Only measuredAt is registered as optional, matching the required mask of 5 in the
            // constructor.
            serialDescriptor.addElement("milliseconds", false);
            serialDescriptor.addElement("measuredAt", true);
            serialDescriptor.addElement("mode", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // milliseconds uses the nullable wrapper of IntSerializer so an explicit null is
            // accepted, and mode's serializer comes from slot 2 of $childSerializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), LongSerializer.INSTANCE, (KSerializer) LatencyResult.$childSerializers[2].getValue()};
        }

        @Override
        public final LatencyResult deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Lazy[] serializers = LatencyResult.$childSerializers;
            boolean binaryDecoder = true;
            long measuredAt = 0;
            int seen = 0;
            LatencyMode mode = null;
            Integer milliseconds = null;
            while (binaryDecoder) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    binaryDecoder = false;
                } else if (index == 0) {
                    // decodeNullableSerializableElement lets the value be null while still setting
                    // bit 1, so a null milliseconds counts as present.
                    milliseconds = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, milliseconds);
                    seen |= 1;
                } else if (index == 1) {
                    measuredAt = compositeDecoder.decodeLongElement(serialDesc, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    mode = (LatencyMode) compositeDecoder.decodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), mode);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            return new LatencyResult(seen, milliseconds, measuredAt, mode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LatencyResult value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] serializers = LatencyResult.$childSerializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            Integer milliseconds = value.milliseconds;
            long measuredAt = value.measuredAt;
            // milliseconds is written even when null, since it is a required element and the
            // decoding constructor's mask check needs it.
            output.encodeNullableSerializableElement(serialDesc, 0, intSerializer, milliseconds);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || measuredAt != System.currentTimeMillis()) {
                output.encodeLongElement(serialDesc, 1, measuredAt);
            }
            output.encodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), value.mode);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LatencyResult) value);
        }
    }

    /**
     * Stamps measuredAt from System.currentTimeMillis at creation, so callers supply only the
     * latency and the mode.
     */
    public LatencyResult(Integer num, LatencyMode mode) {
        long currentTimeMillis = System.currentTimeMillis();
        this.milliseconds = num;
        this.measuredAt = currentTimeMillis;
        this.mode = mode;
    }
}
