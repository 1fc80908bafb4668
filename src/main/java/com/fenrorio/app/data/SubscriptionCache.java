/*
 * Stores a fetched subscription, a list of subscription hosts and an optional last failure time,
 * converted by a nested kotlinx.serialization serializer that SubscriptionCacheCompanion returns.
 * fetched and subscriptionHosts are required on input: the mask constructor throws a missing-field
 * exception unless both bits were seen, while an absent lastFailure becomes null. The static block
 * sets up the lazy host-list serializer in slot 1 of serializers, which childSerializers,
 * deserialize and serialize read; fetched uses FetchedSubscription's own serializer singleton.
 * copy$default builds a new instance that always carries over the source's fetched value.
 */
package com.fenrorio.app.data;

import com.fenrorio.app.core.FetchedSubscription;
import com.fenrorio.app.core.FetchedSubscriptionCompanion;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.kq;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.pu1;
import unnamed.rx;
import kotlin.LazyThreadSafetyMode;
import unnamed.ModelLazyValues;

/**
 * Cache of the last fetched subscription.
 */
public final class SubscriptionCache {
    public static final SubscriptionCacheCompanion Companion = new SubscriptionCacheCompanion();
    /**
     * Slots follow the element indices, 0 fetched, 1 subscriptionHosts, 2 lastFailure; only slot 1
     * holds a Lazy, built in PUBLICATION mode, and calling getValue on a null slot would throw
     * NullPointerException.
     */
    public static final Lazy serializers[];
    public final FetchedSubscription fetched;
    public final Long lastFailure;
    public final List subscriptionHosts;

    static {
        // Loads FetchedSubscription's companion before the lazy serializers are built.
        FetchedSubscriptionCompanion fetchedCompanion = FetchedSubscription.Companion;
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelLazyValues((byte) 21)), null};
    }

    /**
     * Stores the values as given with no checks; hashCode calls fetched.hashCode and
     * subscriptionHosts.hashCode, so both must be non-null for hashing.
     */
    public SubscriptionCache(FetchedSubscription fetchedSubscription, List subHosts, Long lastFail) {
        this.fetched = fetchedSubscription;
        this.subscriptionHosts = subHosts;
        this.lastFailure = lastFail;
    }

    /**
     * Used by the deserializer; each bit of {@code seenFields} marks a field that was present.
     * The first two fields are required.
     */
    public SubscriptionCache(int seenFields, FetchedSubscription fetchedSubscription, List subHosts, Long longData) {
        // Example: seenFields 5 (binary 101) lacks bit 2, so 5 & 3 = 1 and construction fails. If
        // throwMissingFieldException returns, throw null raises NullPointerException, so no instance is made without
        // both required fields.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Reaching here means bits 1 and 2 are set. Example: seenFields 3 keeps fetched and the
        // hosts and sets lastFailure to null, while 7 also keeps the decoded lastFailure.
        this.fetched = fetchedSubscription;
        this.subscriptionHosts = subHosts;
        if ((seenFields & 4) == 0) {
            this.lastFailure = null;
        } else {
            this.lastFailure = longData;
        }
    }

    /**
     * fetched is always copied from the source and has no mask bit. Bit 2 keeps the host list, bit
     * 4 keeps lastFailure, and bit 1 has no effect. Both fetched and the resulting list must be
     * non-null, or getClass throws NullPointerException.
     */
    // copy$default under the name that the refresh calls.
    public static SubscriptionCache copy(SubscriptionCache subscriptionCache, List list, Long l, int i) {
        return copy$default(subscriptionCache, list, l, i);
    }

    public static SubscriptionCache copy$default(SubscriptionCache subscriptionCache, List list, Long l, int i) {
        // fetched is read without a mask test, so no mask value can replace it.
        FetchedSubscription fetchedSubscription = subscriptionCache.fetched;
        // Example: mask 6 keeps both the current hosts and lastFailure, giving a copy equal to the
        // source; mask 2 keeps the hosts and stores l, so passing null clears lastFailure.
        if ((i & 2) != 0) {
            list = subscriptionCache.subscriptionHosts;
        }
        if ((i & 4) != 0) {
            l = subscriptionCache.lastFailure;
        }
        fetchedSubscription.getClass();
        list.getClass();
        return new SubscriptionCache(fetchedSubscription, list, l);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionCache(fetched=");
        sb.append(this.fetched);
        sb.append(", subscriptionHosts=");
        sb.append(this.subscriptionHosts);
        sb.append(", lastFailure=");
        sb.append(this.lastFailure);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes ((fetched * 31) + hosts) * 31 plus the lastFailure hash or 0, over the same three
        // fields that equals compares.
        int i = ((this.fetched.hashCode() * 31) + this.subscriptionHosts.hashCode()) * 31;
        Long failure = this.lastFailure;
        return i + (failure == null ? 0 : failure.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // fetched and the host list are compared with Intrinsics.areEqual, which calls their
        // equals methods, and lastFailure compares null-safely.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionCache)) {
            return false;
        }
        SubscriptionCache that = (SubscriptionCache) other;
        if (!Intrinsics.areEqual(this.fetched, that.fetched)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionHosts, that.subscriptionHosts)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastFailure, that.lastFailure);
    }

    /**
     * The static block adds fetched and subscriptionHosts with false and lastFailure with true,
     * the same split as the required bits 1 and 2 in the mask constructor.
     */
    @rx
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer witnesses = new $serializer();
            INSTANCE = witnesses;
            ga1 serialDesc = new ga1("com.fenrorio.app.data.SubscriptionCache", witnesses, 3);
            serialDesc.l("fetched", false);
            serialDesc.l("subscriptionHosts", false);
            serialDesc.l("lastFailure", true);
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
            // Neither fetched nor the host list is wrapped with getNullable; only lastFailure, at
            // index 2, is.
            Lazy[] lazySerializers = serializers;
            return new KSerializer[]{FetchedSubscription.$serializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final SubscriptionCache deserialize(Decoder decoder) {
            int indexArg;
            boolean isContinue;
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            kq decoderInput = new kq(decoder.beginStructure(descriptor));
            Lazy[] serializersArr = serializers;
            FetchedSubscription fetchedSubscription = null;
            List subscriptionHosts = null;
            Long lastFailure = null;
            // indexArg is the seen-field mask: bit 1 for fetched, 2 for the hosts and 4 for
            // lastFailure.
            indexArg = 0;
            isContinue = true;

            while (isContinue) {
                int index = decoderInput.k(descriptor);
                switch (index) {
                    case -1:
                        isContinue = false;
                        break;
                    case 0:
                        // s reads the two required fields and p the nullable Long, each given the
                        // value decoded so far.
                        fetchedSubscription = (FetchedSubscription) decoderInput.s(descriptor, 0, FetchedSubscription.$serializer.INSTANCE, fetchedSubscription);
                        indexArg = 1 | indexArg;
                        break;
                    case 1:
                        subscriptionHosts = (List) decoderInput.s(descriptor, 1, (KSerializer) serializersArr[1].getValue(), subscriptionHosts);
                        indexArg |= 2;
                        break;
                    case 2:
                        lastFailure = (Long) decoderInput.p(descriptor, 2, LongSerializer.INSTANCE, lastFailure);
                        indexArg |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            decoderInput.n(descriptor);
            // Example: input holding only fetched gives indexArg 1, and the constructor throws the
            // missing-field exception; input without lastFailure gives 3 and a null lastFailure.
            return new SubscriptionCache(indexArg, fetchedSubscription, subscriptionHosts, lastFailure);
        }

        public final void serialize(Encoder encoder, SubscriptionCache value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = $serializer.descriptor;
            pu1 encoderOutput = new pu1(encoder.beginStructure(serialDesc));
            Lazy[] serializersArr = serializers;
            // Both required fields are written with u on every call, so output from this method
            // always carries the indices that set bits 1 and 2 when it is decoded.
            encoderOutput.u(serialDesc, 0, FetchedSubscription.$serializer.INSTANCE, value.fetched);
            encoderOutput.u(serialDesc, 1, (KSerializer) serializersArr[1].getValue(), value.subscriptionHosts);
            // lastFailure is left out when null unless x returns true; if the decoder then finds
            // no index 2, bit 4 stays unset and lastFailure is restored as null.
            if (encoderOutput.x(serialDesc) || value.lastFailure != null) {
                encoderOutput.t(serialDesc, 2, LongSerializer.INSTANCE, value.lastFailure);
            }
            encoderOutput.w(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubscriptionCache) value);
        }
    }
}
