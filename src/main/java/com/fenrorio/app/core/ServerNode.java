/*
 * Describes one server entry: an id, name, address and port, a protocol name, an optional SNI
 * string, a required outbound JSON object and optional routing and DNS JSON elements, plus a
 * kotlinx.serialization serializer. Decoding reads elements by index, sets bit 1 << index in a
 * mask for each one read, and hands the mask to a constructor. That constructor throws unless all
 * six required bits are present and nulls any optional field whose bit is missing. Encoding always
 * writes the six required fields and writes sni, serverRouting and serverDNS only when they are
 * non-null or output.x(descriptor) returns true.
 */
package com.fenrorio.app.core;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.d51;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import unnamed.ga1;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.kq;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.SetsKt;
import unnamed.pu1;
import kotlinx.serialization.json.JsonElement;
import unnamed.rx;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ServerNode {
    public static final ServerNodeCompanion Companion = new ServerNodeCompanion();
    /**
     * A read-only set of loopback, wildcard and sample host strings; membership tests on it are
     * exact string matches, so a difference in case or a trailing dot changes the result.
     */
    public static final Set placeholderAddresses = SetsKt.setOf(new String[]{"0.0.0.0", "127.0.0.1", "localhost", "::", "::1", "example.com", "0.0.0.1"});
    public final String id;
    public final String name;
    public final String address;
    public final int port;
    public final String protocolName;
    /**
     * sni, serverRouting and serverDNS are the only fields the mask constructor may leave null;
     * the other six are required.
     */
    public final String sni;
    public final JsonObject outbound;
    public final JsonElement serverRouting;
    public final JsonElement serverDNS;

    // the mask must hold id, name, address, port, protocolName and outbound; the rest default to null
    public ServerNode(int i, String id, String name, String address, int port, String protocolName, String sni, JsonObject outbound, JsonElement serverRouting, JsonElement serverDNS) {
        // 0x5f is 95 = 1 + 2 + 4 + 8 + 0x10 + 0x40, the bits of id, name, address, port,
        // protocolName and outbound. Example: an input missing only port gives 0x57 here, 0x57 !=
        // 95, so decoding fails.
        if (95 != (i & 0x5f)) {
            // Passes the seen mask and the required mask 95 with the descriptor, from which
            // kotlinx.serialization builds a MissingFieldException naming the absent fields.
            PluginExceptionsKt.throwMissingFieldException(i, 95, $serializer.INSTANCE.getDescriptor());
            // Even if throwMissingFieldException returns, the constructor still ends by throwing, so a node with
            // required fields missing is never built.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.address = address;
        this.port = port;
        this.protocolName = protocolName;
        // Optional fields keep the decoded value only when their bit is set; without it the field
        // is null whatever argument came in.
        this.sni = (i & 0x20) == 0 ? null : sni;
        this.outbound = outbound;
        this.serverRouting = (i & 0x80) == 0 ? null : serverRouting;
        // Index 8 maps to bit 0x100 because each element's bit is 1 << index.
        this.serverDNS = (i & 0x100) == 0 ? null : serverDNS;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerNode)) {
            return false;
        }
        ServerNode serverNode = (ServerNode) obj;
        // All nine fields take part; port is compared with == and the rest with
        // Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, serverNode.id) && Intrinsics.areEqual(this.name, serverNode.name) && Intrinsics.areEqual(this.address, serverNode.address) && this.port == serverNode.port && Intrinsics.areEqual(this.protocolName, serverNode.protocolName) && Intrinsics.areEqual(this.sni, serverNode.sni) && Intrinsics.areEqual(this.outbound, serverNode.outbound) && Intrinsics.areEqual(this.serverRouting, serverNode.serverRouting) && Intrinsics.areEqual(this.serverDNS, serverNode.serverDNS);
    }

    @Override
    public final int hashCode() {
        int hash = d51.e(d51.e(this.id.hashCode() * 31, 31, this.name), 31, this.address);
        int hash2 = d51.e(d51.c(this.port, hash, 31), 31, this.protocolName);
        String sni = this.sni;
        // A null optional field adds 0 to the running hash instead of calling hashCode, so nodes
        // with null sni, routing or DNS still hash; the fields are folded in the same order as
        // equals.
        int hash3 = (hash2 + (sni == null ? 0 : sni.hashCode())) * 31;
        int hash4 = (this.outbound.hashCode() + hash3) * 31;
        JsonElement serverRouting = this.serverRouting;
        int hash5 = (hash4 + (serverRouting == null ? 0 : serverRouting.hashCode())) * 31;
        JsonElement serverDNS = this.serverDNS;
        return hash5 + (serverDNS != null ? serverDNS.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return d51.q("ServerNode(id=", this.id, ", name=", this.name, ", address=").append(this.address).append(", port=").append(this.port).append(", protocolName=").append(this.protocolName).append(", sni=").append(this.sni).append(", outbound=").append(this.outbound).append(", serverRouting=").append(this.serverRouting).append(", serverDNS=").append(this.serverDNS).append(")").toString();
    }

    /**
     * Takes every field as given, with no required-field check and no nulling of optional fields.
     */
    public ServerNode(String id, String name, String address, int port, String protocolName, String sni, JsonObject outbound, JsonElement serverRouting, JsonElement serverDNS) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.port = port;
        this.protocolName = protocolName;
        this.sni = sni;
        this.outbound = outbound;
        this.serverRouting = serverRouting;
        this.serverDNS = serverDNS;
    }

    @rx
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Nine elements; index n matches bit 1 << n in the decode mask, e.g. sni at index 5 is
            // 0x20 and outbound at index 6 is 0x40.
            ga1 serialDescriptor = new ga1("com.fenrorio.app.core.ServerNode", INSTANCE, 9);
            serialDescriptor.l("id", false);
            serialDescriptor.l("name", false);
            serialDescriptor.l("address", false);
            serialDescriptor.l("port", false);
            serialDescriptor.l("protocolName", false);
            serialDescriptor.l("sni", true);
            serialDescriptor.l("outbound", false);
            serialDescriptor.l("serverRouting", true);
            serialDescriptor.l("serverDNS", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only the three optional fields (sni, serverRouting, serverDNS) get wrapped by getNullable.
            // Array positions must match descriptor indices 0 to 8.
            KSerializer sniSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
            KSerializer routingSerializer = BuiltinSerializersKt.getNullable(elementSerializer);
            KSerializer dnsSerializer = BuiltinSerializersKt.getNullable(elementSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, sniSerializer, JsonObjectSerializer.INSTANCE, routingSerializer, dnsSerializer};
        }

        @Override
        public final ServerNode deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            kq input = new kq(decoder.beginStructure(serialDescriptor));
            String id = null;
            String name = null;
            String address = null;
            String protocolName = null;
            String sni = null;
            JsonObject outbound = null;
            JsonElement serverRouting = null;
            JsonElement serverDNS = null;
            // i is the mask of elements read, port starts at 0 until index 3 is read, and reading
            // stays 1 until the end marker.
            int i = 0;
            int port = 0;
            int reading = 1;
            while (reading != 0) {
                // -1 ends reading. An index outside 0 to 8 throws UnknownFieldException.
                int k = input.k(serialDescriptor);
                switch (k) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // Each required field overwrites its local and sets its bit, so a repeated
                        // key leaves the last value read.
                        id = input.g(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        name = input.g(serialDescriptor, 1);
                        i |= 2;
                        continue;
                    case 2:
                        address = input.g(serialDescriptor, 2);
                        i |= 4;
                        continue;
                    case 3:
                        // If index 3 never arrives, port stays 0 here, but bit 8 is then missing
                        // and the constructor throws, so no node is built with that 0.
                        port = input.w(serialDescriptor, 3);
                        i |= 8;
                        continue;
                    case 4:
                        protocolName = input.g(serialDescriptor, 4);
                        i |= 0x10;
                        continue;
                    case 5:
                        // Optional fields are read with input.p and the previous local passed in,
                        // unlike the required strings, which use input.g.
                        sni = (String) input.p(serialDescriptor, 5, StringSerializer.INSTANCE, sni);
                        i |= 0x20;
                        continue;
                    case 6:
                        // outbound goes through input.s with JsonObjectSerializer and is required
                        // through bit 0x40.
                        outbound = (JsonObject) input.s(serialDescriptor, 6, JsonObjectSerializer.INSTANCE, outbound);
                        i |= 0x40;
                        continue;
                    case 7:
                        serverRouting = (JsonElement) input.p(serialDescriptor, 7, JsonElementSerializer.INSTANCE, serverRouting);
                        i |= 0x80;
                        continue;
                    case 8:
                        serverDNS = (JsonElement) input.p(serialDescriptor, 8, JsonElementSerializer.INSTANCE, serverDNS);
                        i |= 0x100;
                        continue;
                    default:
                        throw new UnknownFieldException(k);
                }
            }
            input.n(serialDescriptor);
            // All required-field checking happens in this constructor call, not in the loop above.
            return new ServerNode(i, id, name, address, port, protocolName, sni, outbound, serverRouting, serverDNS);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // optional fields that are null are only written when the format asks for defaults
        public final void serialize(Encoder encoder, ServerNode serverNode) {
            SerialDescriptor serialDescriptor = descriptor;
            pu1 output = new pu1(encoder.beginStructure(serialDescriptor));
            String id = serverNode.id;
            JsonElement serverDNS = serverNode.serverDNS;
            JsonElement serverRouting = serverNode.serverRouting;
            String sni = serverNode.sni;
            // Required fields are written unconditionally in index order 0 to 4, then outbound at
            // 6, with the optional fields slotted in at 5, 7 and 8.
            output.v(serialDescriptor, 0, id);
            output.v(serialDescriptor, 1, serverNode.name);
            output.v(serialDescriptor, 2, serverNode.address);
            int port = serverNode.port;
            // Port takes two calls: output.q is given index 3, then output.h gets the int value.
            output.q(serialDescriptor, 3);
            output.h(port);
            output.v(serialDescriptor, 4, serverNode.protocolName);
            // output.x is consulted separately for each optional field; when it returns true a
            // null sni is still passed to output.t.
            if (output.x(serialDescriptor) || sni != null) {
                output.t(serialDescriptor, 5, StringSerializer.INSTANCE, sni);
            }
            output.u(serialDescriptor, 6, JsonObjectSerializer.INSTANCE, serverNode.outbound);
            if (output.x(serialDescriptor) || serverRouting != null) {
                output.t(serialDescriptor, 7, JsonElementSerializer.INSTANCE, serverRouting);
            }
            if (output.x(serialDescriptor) || serverDNS != null) {
                output.t(serialDescriptor, 8, JsonElementSerializer.INSTANCE, serverDNS);
            }
            output.w(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a non-ServerNode argument fails the cast
            // with ClassCastException.
            serialize(encoder, (ServerNode) obj);
        }
    }
}
