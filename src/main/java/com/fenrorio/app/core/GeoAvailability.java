/*
 * Holds two sets, geoip and geosite, with value-based equals, hashCode and toString and a
 * kotlinx.serialization serializer. Both elements are optional. The serializer omits a set that
 * equals the empty set unless the format asks for defaults. The mask-checking constructor puts
 * ImmutableEmptySet back for any element absent from the input, so an omitted set and an
 * explicitly empty one decode to equal objects. The element serializers come from the lazily built
 * $childSerializers array, which childSerializers, deserialize and serialize all index by element
 * number.
 */
package com.fenrorio.app.core;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedApi;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ImmutableEmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class GeoAvailability {
    public final Set geoip;
    public final Set geosite;
    public static final GeoAvailabilityCompanion Companion = new GeoAvailabilityCompanion();
    // Lazily created field serializers, by field index.
    public static final Lazy[] $childSerializers;

    static {
        LazyInitializer geoipSerializer = new LazyInitializer((byte) 23);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets several threads run an initializer at once but publishes only one
        // result, so each caller sees the same serializer per slot; slot 0 serves geoip and slot 1
        // geosite.
        $childSerializers = new Lazy[]{LazyKt.lazy(mode, geoipSerializer), LazyKt.lazy(mode, new LazyInitializer((byte) 24))};
    }

    public GeoAvailability(Set geoip, Set geosite) {
        this.geoip = geoip;
        this.geosite = geosite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoAvailability)) {
            return false;
        }
        GeoAvailability geoAvailability = (GeoAvailability) other;
        return Intrinsics.areEqual(this.geoip, geoAvailability.geoip) && Intrinsics.areEqual(this.geosite, geoAvailability.geosite);
    }

    @Override
    public final int hashCode() {
        // geoip is weighted by 31 before geosite is added, so the same two sets placed in swapped
        // fields usually hash differently.
        return (this.geoip.hashCode() * 31) + this.geosite.hashCode();
    }

    @Override
    public final String toString() {
        return "GeoAvailability(geoip=" + this.geoip + ", geosite=" + this.geosite + ")";
    }

    // Used by the serializer; missing fields fall back to the empty set.
    public GeoAvailability(int seen, Set geoip, Set geosite) {
        ImmutableEmptySet empty = ImmutableEmptySet.INSTANCE;
        // Bit 1 marks geoip and bit 2 geosite as decoded, and no bit is required; for example seen
        // = 2 keeps the decoded geosite and sets geoip to the empty set, while seen = 0 (an empty
        // object) gives two empty sets.
        if ((seen & 1) == 0) {
            this.geoip = empty;
        } else {
            this.geoip = geoip;
        }
        if ((seen & 2) == 0) {
            this.geosite = empty;
        } else {
            this.geosite = geosite;
        }
    }

    @GeneratedApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer r = new $serializer();
            INSTANCE = r;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrorio.app.core.GeoAvailability", r, 2);
            // Both elements are registered as optional, so decoders accept input lacking either
            // key and leave the defaults to the constructor.
            serialDescriptor.addElement("geoip", true);
            serialDescriptor.addElement("geosite", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy[] serializers = GeoAvailability.$childSerializers;
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final GeoAvailability deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Lazy[] serializers = GeoAvailability.$childSerializers;
            int decoding = 1;
            Set geoip = null;
            int seen = 0;
            Set geosite = null;
            // Loops until decodeElementIndex returns -1; elements may arrive in any order, and the
            // value decoded so far is passed back as the previous value if an element repeats.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = 0;
                } else if (index == 0) {
                    geoip = (Set) compositeDecoder.decodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), geoip);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    geosite = (Set) compositeDecoder.decodeSerializableElement(serialDesc, 1, (KSerializer) serializers[1].getValue(), geosite);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Elements never seen stay null here, and the constructor replaces them with the empty
            // set.
            return new GeoAvailability(seen, geoip, geosite);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GeoAvailability value) {
            Set geosite = value.geosite;
            Set geoip = value.geoip;
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] serializers = GeoAvailability.$childSerializers;
            // A set is skipped only when shouldEncodeElementDefault is false and the set equals
            // the empty set, so a non-empty set is always written; skipping loses nothing, because
            // decoding restores the empty set for the absent element.
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
            ImmutableEmptySet empty = ImmutableEmptySet.INSTANCE;
            if (encodeDefaults || !Intrinsics.areEqual(geoip, empty)) {
                output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), geoip);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(geosite, empty)) {
                output.encodeSerializableElement(serialDesc, 1, (KSerializer) serializers[1].getValue(), geosite);
            }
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
            serialize(encoder, (GeoAvailability) value);
        }
    }
}
