/*
 * Records a problem as a kind, a detail string and a timestamp in milliseconds, and serializes it
 * with kotlinx.serialization. Code-side constructors can stamp the current time automatically.
 * $serializer reads and writes kind through the lazily created serializer held in
 * kindSerializers[0], and reads and writes detail and at with the built-in serializers. On
 * decoding, kind and detail must both be present. When at is absent, the mask constructor fills it
 * from the clock at decode time.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaGroup;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ProblemKind;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SynthesizedDeclaration;
import kotlinx.serialization.UnknownFieldException;

public final class TunnelProblem {
    /**
     * Milliseconds since the epoch, in the same unit as System.currentTimeMillis, which supplies
     * it when it is not given.
     */
    public final long at;

    public final String detail;

    public final ProblemKind kind;

    public static final TunnelProblemCompanion Companion = new TunnelProblemCompanion();

    // Lazily created serializers per field; only kind needs one
    public static final Lazy[] kindSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LambdaGroup((byte) 28)), null, null};

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelProblem)) {
            return false;
        }
        TunnelProblem tunnelProblem = (TunnelProblem) obj;
        // kind is compared by reference, then detail null-safely, then at.
        if (this.kind != tunnelProblem.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, tunnelProblem.detail)) {
            return false;
        }
        return this.at == tunnelProblem.at;
    }

    public final int hashCode() {
        // Combines Long.hashCode(at) with HashCodes.mixString over kind's hash and detail. It uses
        // the same three fields as equals.
        return Long.hashCode(this.at) + HashCodes.mixString((this.kind.hashCode() + 0) * 31, 31, this.detail);
    }

    public final String toString() {
        return "TunnelProblem(kind=" + this.kind + ", detail=" + this.detail + ", at=" + this.at + ")";
    }

    // kind and detail are required; at falls back to the current time when absent
    public TunnelProblem(int seenMask, ProblemKind kind, String detail, long at) {
        // 3 is the sum of the bits for kind 1 and detail 2. Input holding only detail gives
        // seenMask 2, and 2 & 3 ≠ 3, so the call throws.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.detail = detail;
        // The fallback time is the moment of decoding, not the moment the problem happened. Two
        // decodes of the same input without at can therefore produce unequal objects.
        if ((seenMask & 4) == 0) {
            this.at = System.currentTimeMillis();
        } else {
            this.at = at;
        }
    }

    public TunnelProblem(ProblemKind kind, String detail, long at) {
        this.kind = kind;
        this.detail = detail;
        this.at = at;
    }

    /**
     * Stamps the time of construction, so two otherwise identical calls made at different
     * milliseconds give unequal instances.
     */
    public TunnelProblem(ProblemKind kind, String detail) {
        this(kind, detail, System.currentTimeMillis());
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer<TunnelProblem> {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.fenrorio.app.core.TunnelProblem", INSTANCE, 3);
            pluginDescriptor.addElement("kind", false);
            pluginDescriptor.addElement("detail", false);
            pluginDescriptor.addElement("at", true);
            descriptor = pluginDescriptor;
        }

        public static final int $stable = 0;

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: kind, detail, at. getValue creates kind's
            // serializer on first use.
            return new KSerializer[]{(KSerializer) TunnelProblem.kindSerializers[0].getValue(), StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final TunnelProblem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = TunnelProblem.kindSerializers;
            String detail = null;
            ProblemKind kind = null;
            boolean decoding = true;
            int seenMask = 0;
            long at = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    kind = (ProblemKind) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), kind);
                    seenMask |= 1;
                } else if (index == 1) {
                    detail = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    at = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new TunnelProblem(seenMask, kind, detail, at);
        }

        @Override
        public final void serialize(Encoder encoder, TunnelProblem tunnelProblem) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) TunnelProblem.kindSerializers[0].getValue(), tunnelProblem.kind);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, tunnelProblem.detail);
            // at is written when the encoder asks for defaults or it differs from the current time
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || tunnelProblem.at != System.currentTimeMillis()) {
                compositeEncoder.encodeLongElement(serialDescriptor, 2, tunnelProblem.at);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
