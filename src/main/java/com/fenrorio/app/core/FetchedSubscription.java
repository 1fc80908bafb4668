/*
 * Holds one parsed subscription together with a long timestamp and an int index. It gives them
 * value-based equals, hashCode and toString, plus a kotlinx.serialization serializer. The nested
 * $serializer writes the three fields as elements 0, 1 and 2 in that order. It reads them back in
 * any order, setting one bit per field in a mask. Decoding ends in the mask-checking constructor,
 * which rejects input that lacks any field, so every decoded instance has all three values.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class FetchedSubscription {
    public final ParsedSubscription parsed;
    public final long fetchedAt;
    public final int sourceIndex;
    public static final FetchedSubscriptionCompanion Companion = new FetchedSubscriptionCompanion();

    static {
        // Makes sure ParsedSubscription is initialized along with this class.
        ParsedSubscriptionCompanion parsedCompanion = ParsedSubscription.Companion;
    }

    public FetchedSubscription(ParsedSubscription parsed, long fetchedAt, int sourceIndex) {
        this.parsed = parsed;
        this.fetchedAt = fetchedAt;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchedSubscription)) {
            return false;
        }
        FetchedSubscription fetchedSubscription = (FetchedSubscription) other;
        // Intrinsics.areEqual compares parsed null-safely through equals, while the timestamp and
        // index are compared as primitives, so equal parsed data with a different fetchedAt still
        // makes the two instances unequal.
        return Intrinsics.areEqual(this.parsed, fetchedSubscription.parsed) && this.fetchedAt == fetchedSubscription.fetchedAt && this.sourceIndex == fetchedSubscription.sourceIndex;
    }

    @Override
    public final int hashCode() {
        // The parsed hash is scaled by 31 and folded with fetchedAt through HashCodes.mixLong, and
        // sourceIndex is added last, so the hash covers the same three fields that equals
        // compares.
        int hash = HashCodes.mixLong(this.parsed.hashCode() * 31, 31, this.fetchedAt);
        return Integer.hashCode(this.sourceIndex) + hash;
    }

    @Override
    public final String toString() {
        return "FetchedSubscription(parsed=" + this.parsed + ", fetchedAt=" + this.fetchedAt + ", sourceIndex=" + this.sourceIndex + ")";
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public FetchedSubscription(int seen, ParsedSubscription parsed, long fetchedAt, int sourceIndex) {
        // Bits 1, 2 and 4 stand for parsed, fetchedAt and sourceIndex, and all three are required,
        // so seen must contain 7; for example seen = 5 (no fetchedAt) gives 5 & 7 = 5, and the
        // missing-field exception names the absent element.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this unreachable throw only lets Java see
            // that the constructor ends here, so the final fields need no assignment on this path.
            throw null;
        }
        this.parsed = parsed;
        this.fetchedAt = fetchedAt;
        this.sourceIndex = sourceIndex;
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
            // All three elements are registered with isOptional false, matching the constructor's
            // mask of 7, and this order fixes the indices 0 to 2 used by deserialize and
            // serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrorio.app.core.FetchedSubscription", r, 3);
            serialDescriptor.addElement("parsed", false);
            serialDescriptor.addElement("fetchedAt", false);
            serialDescriptor.addElement("sourceIndex", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{ParsedSubscription.$serializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final FetchedSubscription deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            ParsedSubscription parsedSubscription = null;
            boolean binaryDecoder = true;
            long fetchedAt = 0;
            int sourceIndex = 0;
            int seen = 0;
            // decodeElementIndex returns -1 once no elements remain; elements may come in any
            // order, and a repeated element is decoded again and replaces the earlier value.
            while (binaryDecoder) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    binaryDecoder = false;
                } else if (index == 0) {
                    parsedSubscription = (ParsedSubscription) compositeDecoder.decodeSerializableElement(serialDesc, 0, ParsedSubscription.$serializer.INSTANCE, parsedSubscription);
                    seen |= 1;
                } else if (index == 1) {
                    fetchedAt = compositeDecoder.decodeLongElement(serialDesc, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    sourceIndex = compositeDecoder.decodeIntElement(serialDesc, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Fields never seen keep their null or zero starting values here; the constructor's
            // mask check turns that into an error instead of returning a half-filled object.
            return new FetchedSubscription(seen, parsedSubscription, fetchedAt, sourceIndex);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FetchedSubscription value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeSerializableElement(serialDesc, 0, ParsedSubscription.$serializer.INSTANCE, value.parsed);
            output.encodeLongElement(serialDesc, 1, value.fetchedAt);
            int sourceIndex = value.sourceIndex;
            output.encodeIntElement(serialDesc, 2, sourceIndex);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface; a value of any other type fails with
            // ClassCastException.
            serialize(encoder, (FetchedSubscription) value);
        }
    }
}
