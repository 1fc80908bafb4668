/*
 * Holds three optional values, an update time, a last error text and a last attempt time, and
 * converts them with a kotlinx.serialization serializer nested as $serializer, which
 * GeoStateCompanion returns. Deserializing records which field indices were read in a bit mask and
 * passes it to a constructor that keeps only the marked values. Serializing writes a field only
 * when it is non-null or when the output's x check on the descriptor returns true. equals,
 * hashCode and toString all use the same three fields.
 */
package com.fenrorio.app.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ga1;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.kq;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.pu1;
import unnamed.rx;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializable geo state with its update time, last error and last attempt time.
 */
public final class GeoState {
    public static final GeoStateCompanion Companion = new GeoStateCompanion();
    public final Long updatedAt;
    public final String lastError;
    public final Long lastAttempt;

    /**
     * The descriptor built once in the static block fixes the element indices: updatedAt 0,
     * lastError 1, lastAttempt 2. The switch in deserialize and the index arguments in serialize
     * depend on this order, so changing the order of the l calls alone would pair values with the
     * wrong fields.
     */
    @rx
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer witnesses = new $serializer();
            INSTANCE = witnesses;
            ga1 serialDesc = new ga1("com.fenrorio.app.data.GeoState", witnesses, 3);
            // Every GeoState element is added with true; SubscriptionCache and SubscriptionLinks
            // pass false only for the fields their mask constructors require.
            serialDesc.l("updatedAt", true);
            serialDesc.l("lastError", true);
            serialDesc.l("lastAttempt", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions match the element indices, and each entry is wrapped with
            // getNullable because all three fields accept null.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public final GeoState deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            kq decoderInput = new kq(decoder.beginStructure(descriptor));
            // Locals start as null and seenFields as 0, so a field absent from the input leaves
            // both its local and its bit unset.
            Long updatedAt = null;
            boolean isContinue = true;
            int seenFields = 0;
            String lastError = null;
            Long lastAttempt = null;

            // Fields may arrive in any order. An index of -1 ends the loop, and any index outside
            // 0 to 2 throws UnknownFieldException. A repeated index overwrites the local and sets the same bit
            // again.
            while (isContinue) {
                int index = decoderInput.k(descriptor);
                switch (index) {
                    case -1:
                        isContinue = false;
                        break;
                    case 0:
                        // p receives the value decoded so far as its last argument, also when
                        // index 0 appears more than once.
                        updatedAt = (Long) decoderInput.p(descriptor, 0, LongSerializer.INSTANCE, updatedAt);
                        seenFields |= 1;
                        break;
                    case 1:
                        lastError = (String) decoderInput.p(descriptor, 1, StringSerializer.INSTANCE, lastError);
                        seenFields |= 2;
                        break;
                    case 2:
                        lastAttempt = (Long) decoderInput.p(descriptor, 2, LongSerializer.INSTANCE, lastAttempt);
                        seenFields |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            decoderInput.n(descriptor);
            // Example: input holding only lastError gives seenFields 2, so the constructor keeps
            // lastError and sets both times to null.
            return new GeoState(seenFields, updatedAt, lastError, lastAttempt);
        }

        /**
         * Example: with x returning false, GeoState(null, "e", null) writes only index 1, so the
         * other two fields are absent from the output.
         */
        public final void serialize(Encoder encoder, GeoState value) {
            encoder.getClass();
            value.getClass();
            Long lastAttempt = value.lastAttempt;
            String lastError = value.lastError;
            Long updatedAt = value.updatedAt;
            SerialDescriptor serialDesc = $serializer.descriptor;
            pu1 encoderOutput = new pu1(encoder.beginStructure(serialDesc));
            if (encoderOutput.x(serialDesc) || updatedAt != null) {
                encoderOutput.t(serialDesc, 0, LongSerializer.INSTANCE, updatedAt);
            }
            if (encoderOutput.x(serialDesc) || lastError != null) {
                encoderOutput.t(serialDesc, 1, StringSerializer.INSTANCE, lastError);
            }
            if (encoderOutput.x(serialDesc) || lastAttempt != null) {
                encoderOutput.t(serialDesc, 2, LongSerializer.INSTANCE, lastAttempt);
            }
            encoderOutput.w(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GeoState) value);
        }
    }

    public GeoState(Long updatedAt, String lastError, Long lastAttempt) {
        this.updatedAt = updatedAt;
        this.lastError = lastError;
        this.lastAttempt = lastAttempt;
    }

    /**
     * Used by the deserializer; each bit of {@code seenFields} marks a field that was present.
     */
    public GeoState(int seenFields, Long updatedAt, String lastError, Long lastAttempt) {
        // Example: seenFields 5 keeps updatedAt and lastAttempt and replaces lastError with null,
        // even when a non-null lastError is passed.
        this((seenFields & 1) == 0 ? null : updatedAt, (seenFields & 2) == 0 ? null : lastError, (seenFields & 4) == 0 ? null : lastAttempt);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GeoState)) {
            return false;
        }
        GeoState that = (GeoState) other;
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastError, that.lastError)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastAttempt, that.lastAttempt);
    }

    @Override
    public final int hashCode() {
        Long updated = this.updatedAt;
        // Each null field contributes 0 and the parts combine with factor 31, so an instance with
        // all fields null hashes to 0.
        int intValue = ((updated == null ? 0 : updated.hashCode()) * 31) + (this.lastError == null ? 0 : this.lastError.hashCode());
        Long attempt = this.lastAttempt;
        return (intValue * 31) + (attempt != null ? attempt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GeoState(updatedAt=" + this.updatedAt + ", lastError=" + this.lastError + ", lastAttempt=" + this.lastAttempt + ")";
    }
}
