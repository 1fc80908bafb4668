/*
 * Holds a required primary link and a list of fallback links, converted by a nested
 * kotlinx.serialization serializer that SubscriptionLinksCompanion returns. The primary is read
 * and written as a plain string, while the fallback list uses the lazy serializer in slot 1 of
 * serializers and defaults to s30.e when absent from input. getHosts parses each link, primary
 * first, with java.net.URI, collects the hosts that parse, and passes that list through km.E0.
 */
package com.fenrorio.app.data;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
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
import unnamed.j5;
import unnamed.km;
import unnamed.kq;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.pu1;
import unnamed.rx;
import unnamed.s30;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ug1;
import kotlin.LazyThreadSafetyMode;
import unnamed.ModelLazyValues;

public final class SubscriptionLinks {
    public static final SubscriptionLinksCompanion Companion = new SubscriptionLinksCompanion();
    /**
     * Slot 0 stays null because primary uses StringSerializer directly; only slot 1, the fallback
     * list, is built lazily in PUBLICATION mode.
     */
    public static final Lazy serializers[] = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelLazyValues((byte) 22))};
    public final List fallbacks;
    public final String primary;

    /**
     * getClass rejects a null primary with NullPointerException; fallbackUrls is not checked, yet
     * hashCode calls fallbacks.hashCode.
     */
    public SubscriptionLinks(String primaryUrl, List fallbackUrls) {
        primaryUrl.getClass();
        this.primary = primaryUrl;
        this.fallbacks = fallbackUrls;
    }

    /**
     * Used by the deserializer; each bit of {@code seenFields} marks a field that was present.
     * The primary link is required.
     */
    public SubscriptionLinks(int seenFields, String primaryUrl, List fallbackUrls) {
        // Example: seenFields 2 (fallbacks only) gives 2 & 1 = 0, so construction fails. If throwMissingFieldException
        // returns, throw null raises NullPointerException.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Past the check, primary is stored as decoded; seenFields 1 gives s30.e as the fallbacks,
        // and 3 keeps the decoded list.
        this.primary = primaryUrl;
        if ((seenFields & 2) == 0) {
            this.fallbacks = s30.e;
        } else {
            this.fallbacks = fallbackUrls;
        }
    }

    /**
     * Returns the distinct hosts of the primary and fallback links; links that cannot be parsed
     * or have no host are skipped.
     */
    public final List getHosts() {
        // j5.Z(primary) comes first in km.Q0, so the primary's host is collected ahead of any
        // fallback host.
        List all = km.Q0(j5.Z(this.primary), this.fallbacks);
        ArrayList hosts = new ArrayList<>();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // The cast sits outside the try, so an entry that is not a String throws
            // ClassCastException out of getHosts.
            String str = (String) element;
            Object result;
            // new URI throws URISyntaxException on a malformed string, and getHost returns null
            // for a URI with no host part, such as the relative path sub/list; the catch stores a
            // ug1 object, which the instanceof check turns into null, so both cases are skipped.
            try {
                result = new URI(str).getHost();
            } catch (Throwable th) {
                result = new ug1(th);
            }
            if (result instanceof ug1) {
                result = null;
            }
            String host = (String) result;
            if (host != null) {
                hosts.add(host);
            }
        }
        // hosts may hold repeats here, for example two fallbacks on the same host, since every
        // parsed host is added.
        return km.E0(hosts);
    }

    /**
     * Element indices are primary 0 and fallbacks 1; primary is added with false and fallbacks
     * with true, matching the mask constructor that requires bit 1 only.
     */
    @rx
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer witnesses = new $serializer();
            INSTANCE = witnesses;
            ga1 serialDescriptor = new ga1("com.fenrorio.app.data.SubscriptionLinks", witnesses, 2);
            serialDescriptor.l("primary", false);
            serialDescriptor.l("fallbacks", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final SubscriptionLinks deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            kq input = new kq(decoder.beginStructure(descriptor));
            Lazy[] lazySerializers = SubscriptionLinks.serializers;
            String str = null;
            boolean isContinue = true;
            int seenFields = 0;
            List list = null;
            while (isContinue) {
                int index = input.k(descriptor);
                if (index == -1) {
                    isContinue = false;
                } else if (index == 0) {
                    // primary is read with g and no previous value, while the list passes the list
                    // decoded so far to s.
                    str = input.g(descriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    list = (List) input.s(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.n(descriptor);
            // A repeated primary entry overwrites str and sets bit 1 again, so the last value read
            // is the one kept.
            return new SubscriptionLinks(seenFields, str, list);
        }

        public final void serialize(Encoder encoder, SubscriptionLinks subscriptionLinks) {
            encoder.getClass();
            subscriptionLinks.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            pu1 output = new pu1(encoder.beginStructure(serialDescriptor));
            Lazy[] lazySerializers = SubscriptionLinks.serializers;
            String primary = subscriptionLinks.primary;
            List fallbacks = subscriptionLinks.fallbacks;
            // primary is written with v on every call, so this output always carries index 0,
            // whose bit the mask constructor requires.
            output.v(serialDescriptor, 0, primary);
            // The fallbacks are left out when equal to s30.e, unless x returns true; if the
            // decoder then finds no index 1, the mask constructor restores s30.e.
            if (output.x(serialDescriptor) || !Intrinsics.areEqual(fallbacks, s30.e)) {
                output.u(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), fallbacks);
            }
            output.w(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubscriptionLinks) value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionLinks)) {
            return false;
        }
        SubscriptionLinks that = (SubscriptionLinks) obj;
        if (!Intrinsics.areEqual(this.primary, that.primary)) {
            return false;
        }
        return Intrinsics.areEqual(this.fallbacks, that.fallbacks);
    }

    @Override
    public final int hashCode() {
        // Computes the primary hash times 31 plus the fallbacks hash, the same two fields that
        // equals compares; both must be non-null.
        return this.fallbacks.hashCode() + (this.primary.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionLinks(primary=" + this.primary + ", fallbacks=" + this.fallbacks + ')';
    }
}
