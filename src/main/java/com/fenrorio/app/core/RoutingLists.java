/*
 * Holds three lists of routing entries (direct, proxy and block) together with a
 * kotlinx.serialization serializer for them. Decoding reads the structure element by element,
 * stores each list it meets, and records it as a bit in a mask: 1 for direct, 2 for proxy, 4 for
 * block. It then hands the mask to the mask constructor, which puts s30.e in place of any list
 * whose bit is missing. Encoding skips a list equal to s30.e unless output.x(descriptor) returns
 * true, and takes every element serializer from the shared serializers array by descriptor index.
 */
package com.fenrorio.app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ga1;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.kq;
import kotlin.LazyKt;
import unnamed.pu1;
import unnamed.rx;
import unnamed.s30;
import kotlin.LazyThreadSafetyMode;
import unnamed.ModelLazyValues;

public final class RoutingLists {
    public static final RoutingListsCompanion Companion = new RoutingListsCompanion();
    // lazily created serializers for the direct, proxy and block lists
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelLazyValues((byte) 7)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelLazyValues((byte) 8)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelLazyValues((byte) 9))};
    public static final Lazy defaults = LazyKt.lazy(new ModelLazyValues((byte) 10));
    /**
     * The three fields are declared in a different order from the descriptor, which numbers them
     * direct 0, proxy 1, block 2; the indices, not this order, tie them to the mask bits.
     */
    public final List direct;
    public final List block;
    public final List proxy;

    // fields whose bit is missing from the mask fall back to an empty list
    public RoutingLists(int i, List direct, List proxy, List block) {
        // Worked case: an input holding only direct and block yields mask 5, so direct and block
        // keep their decoded lists and proxy becomes s30.e.
        direct = (i & 1) == 0 ? s30.e : direct;
        this.direct = direct;
        this.proxy = (i & 2) == 0 ? s30.e : proxy;
        this.block = (i & 4) == 0 ? s30.e : block;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutingLists)) {
            return false;
        }
        RoutingLists routingLists = (RoutingLists) obj;
        return Intrinsics.areEqual(this.direct, routingLists.direct) && Intrinsics.areEqual(this.proxy, routingLists.proxy) && Intrinsics.areEqual(this.block, routingLists.block);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * (31 * direct.hashCode() + proxy.hashCode()) + block.hashCode(), using the
        // same three fields as equals so equal objects hash alike.
        return this.block.hashCode() + ((this.proxy.hashCode() + (this.direct.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RoutingLists(direct=" + this.direct + ", proxy=" + this.proxy + ", block=" + this.block + ")";
    }

    /**
     * Stores the three lists exactly as passed, with no s30.e substitution; only the mask
     * constructor supplies fallbacks.
     */
    public RoutingLists(List direct, List proxy, List block) {
        this.direct = direct;
        this.proxy = proxy;
        this.block = block;
    }

    @rx
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers the three element names in index order 0, 1, 2; deserialize's branches and
            // serialize's element indices depend on this order.
            ga1 serialDescriptor = new ga1("com.fenrorio.app.core.RoutingLists", INSTANCE, 3);
            serialDescriptor.l("direct", true);
            serialDescriptor.l("proxy", true);
            serialDescriptor.l("block", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = RoutingLists.serializers;
            // Position in this array must match the descriptor index, since it is built from the
            // same serializers array that deserialize and serialize index into.
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
        }

        @Override
        public final RoutingLists deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            kq input = new kq(decoder.beginStructure(serialDescriptor));
            Lazy[] serializers = RoutingLists.serializers;
            List list = null;
            // i keeps the loop running until the end marker; i2 collects the mask bits of the
            // elements actually read.
            int i = 1;
            int i2 = 0;
            List list2 = null;
            List list3 = null;
            while (i != 0) {
                // -1 ends the structure. Any index other than 0, 1 or 2 throws UnknownFieldException.
                int k = input.k(serialDescriptor);
                if (k == -1) {
                    i = 0;
                } else if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            throw new UnknownFieldException(k);
                        }
                        // The current list3 is passed back in, so a repeated block key is read
                        // again with the earlier value at hand; the bit stays 4 either way.
                        list3 = (List) input.s(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), list3);
                        i2 |= 4;
                    } else {
                        list2 = (List) input.s(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), list2);
                        i2 |= 2;
                    }
                } else {
                    list = (List) input.s(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    i2 |= 1;
                }
            }
            input.n(serialDescriptor);
            // Example: input with only a proxy key gives i2 = 2, so the constructor keeps list2
            // and puts s30.e into direct and block.
            return new RoutingLists(i2, list, list2, list3);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // lists equal to the empty default are only written when the format asks for defaults
        public final void serialize(Encoder encoder, RoutingLists routingLists) {
            List block = routingLists.block;
            List proxy = routingLists.proxy;
            List direct = routingLists.direct;
            SerialDescriptor serialDescriptor = descriptor;
            pu1 output = new pu1(encoder.beginStructure(serialDescriptor));
            Lazy[] serializers = RoutingLists.serializers;
            boolean encodeDefaults = output.x(serialDescriptor);
            s30 empty = s30.e;
            // output.x is asked again before each later list rather than reusing encodeDefaults,
            // and each list is compared with s30.e on its own.
            if (encodeDefaults || !Intrinsics.areEqual(direct, empty)) {
                output.u(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), direct);
            }
            if (output.x(serialDescriptor) || !Intrinsics.areEqual(proxy, empty)) {
                output.u(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), proxy);
            }
            if (output.x(serialDescriptor) || !Intrinsics.areEqual(block, empty)) {
                output.u(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), block);
            }
            output.w(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; any object that is not a RoutingLists fails
            // the cast with ClassCastException.
            serialize(encoder, (RoutingLists) obj);
        }
    }

    public RoutingLists() {
        // Gives the same field values as the mask constructor called with mask 0, since every
        // field then falls back to s30.e.
        this(s30.e, s30.e, s30.e);
    }
}
