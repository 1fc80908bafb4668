/*
 * Holds the result of parsing a subscription: a list of ServerNode entries, the
 * SubscriptionFormat, a list of unparsedLinks and a SubscriptionMeta. It has value-based equals,
 * hashCode and toString, a partial copy helper and a kotlinx.serialization serializer. servers and
 * format are required elements. When absent, unparsedLinks defaults to ImmutableEmptyList and meta
 * to a freshly built SubscriptionMeta, and serialize omits either one when it equals that default
 * unless the format asks for defaults. Element serializers for the first three fields are built
 * lazily in $childSerializers, while meta uses SubscriptionMeta's own serializer.
 */
package com.fenrorio.app.core;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedApi;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ImmutableEmptyList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.SubscriptionFormat;
import kotlinx.serialization.UnknownFieldException;

public final class ParsedSubscription {
    public final List<ServerNode> servers;
    public final SubscriptionFormat format;
    public final List unparsedLinks;
    public final SubscriptionMeta meta;
    public static final ParsedSubscriptionCompanion Companion = new ParsedSubscriptionCompanion();
    // Lazily created field serializers, by field index.
    public static final Lazy[] $childSerializers;

    static {
        LazyFactory serversSerializer = new LazyFactory((byte) 24);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slots 0 to 2 serve servers, format and unparsedLinks, and slot 3 is null because this
        // class's serializer never reads it for meta; PUBLICATION mode may run an initializer on
        // several threads but publishes one serializer per slot.
        $childSerializers = new Lazy[]{LazyKt.lazy(mode, serversSerializer), LazyKt.lazy(mode, new LazyFactory((byte) 25)), LazyKt.lazy(mode, new LazyFactory((byte) 26)), null};
    }

    public ParsedSubscription(List servers, SubscriptionFormat format, List unparsedLinks, SubscriptionMeta meta) {
        this.servers = servers;
        this.format = format;
        this.unparsedLinks = unparsedLinks;
        this.meta = meta;
    }

    // Copies the subscription; mask bit 1 keeps the original servers, bit 8 the original meta.
    public static ParsedSubscription copy(ParsedSubscription subscription, ArrayList servers, SubscriptionMeta meta, int mask) {
        // format and unparsedLinks always come from the source, and the servers and meta arguments
        // are used only when their mask bit is clear; for example mask = 8 takes the given servers
        // and keeps the source meta, while mask = 9 returns a copy equal to the source whatever
        // the arguments.
        List newServers = servers;
        if ((mask & 1) != 0) {
            newServers = subscription.servers;
        }
        SubscriptionFormat format = subscription.format;
        List unparsedLinks = subscription.unparsedLinks;
        if ((mask & 8) != 0) {
            meta = subscription.meta;
        }
        return new ParsedSubscription(newServers, format, unparsedLinks, meta);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedSubscription)) {
            return false;
        }
        ParsedSubscription parsedSubscription = (ParsedSubscription) other;
        // format is compared by reference with ==, the other three fields null-safely through
        // equals, so meta equality rests on SubscriptionMeta.equals.
        return Intrinsics.areEqual(this.servers, parsedSubscription.servers) && this.format == parsedSubscription.format && Intrinsics.areEqual(this.unparsedLinks, parsedSubscription.unparsedLinks) && Intrinsics.areEqual(this.meta, parsedSubscription.meta);
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with the usual multiply-by-31 chain in field order,
        // covering the same fields that equals compares.
        return (((((this.servers.hashCode() * 31) + this.format.hashCode()) * 31) + this.unparsedLinks.hashCode()) * 31) + this.meta.hashCode();
    }

    @Override
    public final String toString() {
        return "ParsedSubscription(servers=" + this.servers + ", format=" + this.format + ", unparsedLinks=" + this.unparsedLinks + ", meta=" + this.meta + ")";
    }

    // Used by the serializer; servers and format are required, the rest have defaults.
    public ParsedSubscription(int seen, List servers, SubscriptionFormat format, List unparsedLinks, SubscriptionMeta meta) {
        // Bit 1 is servers, 2 format, 4 unparsedLinks and 8 meta, and only the first two are
        // required; for example seen = 3 passes and fills in both defaults, while seen = 13
        // (format missing) gives 13 & 3 = 1 and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.servers = servers;
        this.format = format;
        if ((seen & 4) == 0) {
            this.unparsedLinks = ImmutableEmptyList.INSTANCE;
        } else {
            this.unparsedLinks = unparsedLinks;
        }
        if ((seen & 8) == 0) {
            // A new SubscriptionMeta is built for each decoded instance, so each default meta is a
            // separate object.
            this.meta = new SubscriptionMeta();
        } else {
            this.meta = meta;
        }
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
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrorio.app.core.ParsedSubscription", r, 4);
            serialDescriptor.addElement("servers", false);
            serialDescriptor.addElement("format", false);
            // unparsedLinks and meta are registered as optional, matching the constructor's
            // required mask of 3.
            serialDescriptor.addElement("unparsedLinks", true);
            serialDescriptor.addElement("meta", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy[] serializers = ParsedSubscription.$childSerializers;
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), SubscriptionMeta.$serializer.INSTANCE};
        }

        @Override
        public final ParsedSubscription deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Lazy[] serializers = ParsedSubscription.$childSerializers;
            boolean binaryDecoder = true;
            int seen = 0;
            List servers = null;
            SubscriptionFormat format = null;
            List unparsedLinks = null;
            SubscriptionMeta meta = null;
            // Reads elements in whatever order the decoder yields them until it returns -1, and
            // passes each current value back as the previous value if an element repeats; any
            // other index throws UnknownFieldException.
            while (binaryDecoder) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    binaryDecoder = false;
                } else if (index == 0) {
                    servers = (List) compositeDecoder.decodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), servers);
                    seen |= 1;
                } else if (index == 1) {
                    format = (SubscriptionFormat) compositeDecoder.decodeSerializableElement(serialDesc, 1, (KSerializer) serializers[1].getValue(), format);
                    seen |= 2;
                } else if (index == 2) {
                    unparsedLinks = (List) compositeDecoder.decodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), unparsedLinks);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    meta = (SubscriptionMeta) compositeDecoder.decodeSerializableElement(serialDesc, 3, SubscriptionMeta.$serializer.INSTANCE, meta);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Elements never seen stay null here; the constructor rejects a missing servers or
            // format and supplies defaults for the other two.
            return new ParsedSubscription(seen, servers, format, unparsedLinks, meta);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ParsedSubscription value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] serializers = ParsedSubscription.$childSerializers;
            KSerializer serversSerializer = (KSerializer) serializers[0].getValue();
            List servers = value.servers;
            SubscriptionMeta meta = value.meta;
            List unparsedLinks = value.unparsedLinks;
            output.encodeSerializableElement(serialDesc, 0, serversSerializer, servers);
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) serializers[1].getValue(), value.format);
            // unparsedLinks is skipped only when the format declines defaults and the list equals
            // the empty list, so an omitted list decodes back to ImmutableEmptyList.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(unparsedLinks, ImmutableEmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), unparsedLinks);
            }
            // meta is compared against a freshly built SubscriptionMeta, the same default the
            // decoding constructor creates when meta is absent.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(meta, new SubscriptionMeta())) {
                output.encodeSerializableElement(serialDesc, 3, SubscriptionMeta.$serializer.INSTANCE, meta);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ParsedSubscription) value);
        }
    }
}
