/*
 * Holds a subscription's traffic counters, upload, download and total, as primitive longs, plus an
 * optional expiry timestamp, and serializes them with kotlinx.serialization. daysUntilExpire and
 * its alias a turn expire into whole days remaining by comparing it with the system clock. On
 * decoding, all four keys must be present: $serializer sets a bit for each key it reads, and the
 * mask constructor throws if any of the four bits is missing. On encoding, all four are always
 * written, null expire included, so the output always meets that rule.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SynthesizedDeclaration;
import kotlinx.serialization.UnknownFieldException;

public final class SubscriptionUserInfo {
    /**
     * Multiplied by 1000 and compared with System.currentTimeMillis, so it is read as Unix epoch
     * seconds. Null makes daysUntilExpire return null.
     */
    public final Long expire;
    public final long upload;
    public final long download;
    public final long total;
    public static final SubscriptionUserInfoCompanion Companion = new SubscriptionUserInfoCompanion();

    /**
     * Whole days left until expire, rounded up and never below 0, or null when expire is null. The
     * argument must be non-null. Example: an expire 36 hours from now is 1.5 days and gives 2, an
     * expire 1 second ahead gives 1, and any expire already passed gives 0. The result depends on
     * the wall clock, so it changes between calls.
     */
    // daysUntilExpire under the name that the main screen calls.
    public static Integer a(SubscriptionUserInfo subscriptionUserInfo) {
        return daysUntilExpire(subscriptionUserInfo);
    }

    /**
     * Computes (expire*1000 - now) / 86,400,000 in double arithmetic, rounds up with Math.ceil,
     * narrows to int and clamps at 0. Because double-to-int narrowing saturates, an expire far in
     * the future yields Integer.MAX_VALUE rather than wrapping to a negative value.
     */
    public static Integer daysUntilExpire(SubscriptionUserInfo subscriptionUserInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        Long expire = subscriptionUserInfo.expire;
        if (expire == null) {
            return null;
        }
        // expire is in seconds; 8.64E7 is the number of milliseconds in a day
        return Math.max(0, (int) Math.ceil(((((double) expire.longValue()) * 1000.0d) - ((double) currentTimeMillis)) / 8.64E7d));
    }

    /**
     * The three primitive counters are checked first, with ==. expire is compared last with a
     * null-safe check, so two null expires match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionUserInfo)) {
            return false;
        }
        SubscriptionUserInfo subscriptionUserInfo = (SubscriptionUserInfo) obj;
        if (this.upload != subscriptionUserInfo.upload) {
            return false;
        }
        if (this.download != subscriptionUserInfo.download) {
            return false;
        }
        if (this.total != subscriptionUserInfo.total) {
            return false;
        }
        return Intrinsics.areEqual(this.expire, subscriptionUserInfo.expire);
    }

    public final int hashCode() {
        // Equals ((h(upload)*31 + h(download))*31 + h(total))*31 + h(expire), where a null expire
        // contributes 0. It covers the same fields as equals.
        return ((Long.hashCode(this.total) + ((Long.hashCode(this.download) + (Long.hashCode(this.upload) * 31)) * 31)) * 31) + (this.expire == null ? 0 : this.expire.hashCode());
    }

    public final String toString() {
        return "SubscriptionUserInfo(upload=" + this.upload + ", download=" + this.download + ", total=" + this.total + ", expire=" + this.expire + ")";
    }

    // All four fields are required; seenMask must have the low four bits set
    public SubscriptionUserInfo(int seenMask, long upload, long download, long total, Long expire) {
        // 15 is the sum of the bits for upload 1, download 2, total 4 and expire 8. Input without
        // total gives seenMask 11, and 11 & 15 = 11 ≠ 15, so a missing-field exception is raised.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.upload = upload;
        this.download = download;
        this.total = total;
        this.expire = expire;
    }

    /**
     * Builds directly, with no presence checks. expire may be null here.
     */
    public SubscriptionUserInfo(long upload, long download, long total, Long expire) {
        this.upload = upload;
        this.download = download;
        this.total = total;
        this.expire = expire;
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer<SubscriptionUserInfo> {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Every element is marked non-optional. expire, although nullable, must therefore
            // appear as a key, but its value may be null.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.fenrorio.app.core.SubscriptionUserInfo", INSTANCE, 4);
            pluginDescriptor.addElement("upload", false);
            pluginDescriptor.addElement("download", false);
            pluginDescriptor.addElement("total", false);
            pluginDescriptor.addElement("expire", false);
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
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Three plain long serializers, so those values cannot be null, plus a nullable one
            // for expire, matching the descriptor order.
            return new KSerializer[]{longSerializer, longSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public final SubscriptionUserInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            long upload = 0;
            long download = 0;
            long total = 0;
            Long expire = null;
            int seenMask = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    upload = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    download = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    total = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    expire = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, expire);
                    seenMask |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new SubscriptionUserInfo(seenMask, upload, download, total, expire);
        }

        @Override
        public final void serialize(Encoder encoder, SubscriptionUserInfo subscriptionUserInfo) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeLongElement(serialDescriptor, 0, subscriptionUserInfo.upload);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, subscriptionUserInfo.download);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, subscriptionUserInfo.total);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, subscriptionUserInfo.expire);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
