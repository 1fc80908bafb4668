/*
 * Holds six optional pieces of subscription metadata and converts them to and from
 * kotlinx.serialization form. Every field is nullable, and null means the value is absent.
 * mergeWith combines two instances field by field. The nested $serializer decodes elements by
 * index and records each one it sees as a bit in seenMask, then passes that mask to the
 * seven-argument constructor. That constructor keeps only the values whose bits are set. When
 * encoding, null fields are left out unless the encoder asks for default values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SynthesizedDeclaration;
import kotlinx.serialization.UnknownFieldException;

/**
 * A value type whose equals, hashCode and toString all use the same six fields. Two instances that
 * differ only in announce are therefore unequal.
 */
public final class SubscriptionMeta {
    public final String announce;
    public final String supportURL;
    public final String title;
    /**
     * This is a boxed Integer so that null (not provided) stays distinct from an explicit 0.
     */
    public final Integer updateIntervalHours;
    /**
     * Nested object decoded by SubscriptionUserInfo.$serializer. That serializer requires all four
     * of its own keys whenever this element is present.
     */
    public final SubscriptionUserInfo userInfo;
    public final String webPageURL;
    public static final SubscriptionMetaCompanion Companion = new SubscriptionMetaCompanion();

    /**
     * Builds a new instance in which each field comes from the receiver if it is non-null, and
     * otherwise from the argument. Example: with receiver title "A" and userInfo null, and
     * argument title "B" and userInfo U, the result has title "A" and userInfo U. Neither input is
     * changed, and userInfo is taken whole rather than merged. The argument is dereferenced only
     * when some receiver field is null, so a null argument throws only in that case.
     */
    public final SubscriptionMeta mergeWith(SubscriptionMeta subscriptionMeta) {
        String title = this.title;
        if (title == null) {
            title = subscriptionMeta.title;
        }
        SubscriptionUserInfo userInfo = this.userInfo;
        if (userInfo == null) {
            userInfo = subscriptionMeta.userInfo;
        }
        Integer updateIntervalHours = this.updateIntervalHours;
        if (updateIntervalHours == null) {
            updateIntervalHours = subscriptionMeta.updateIntervalHours;
        }
        String supportURL = this.supportURL;
        if (supportURL == null) {
            supportURL = subscriptionMeta.supportURL;
        }
        String webPageURL = this.webPageURL;
        if (webPageURL == null) {
            webPageURL = subscriptionMeta.webPageURL;
        }
        String announce = this.announce;
        if (announce == null) {
            announce = subscriptionMeta.announce;
        }
        return new SubscriptionMeta(title, userInfo, updateIntervalHours, supportURL, webPageURL, announce);
    }

    /**
     * Fields are compared in declaration order, and the method returns at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, so new SubscriptionMeta() equals another
     * empty instance.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionMeta)) {
            return false;
        }
        SubscriptionMeta subscriptionMeta = (SubscriptionMeta) obj;
        if (!Intrinsics.areEqual(this.title, subscriptionMeta.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInfo, subscriptionMeta.userInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateIntervalHours, subscriptionMeta.updateIntervalHours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportURL, subscriptionMeta.supportURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webPageURL, subscriptionMeta.webPageURL)) {
            return false;
        }
        return Intrinsics.areEqual(this.announce, subscriptionMeta.announce);
    }

    /**
     * Polynomial hash with multiplier 31 over title, userInfo, updateIntervalHours, supportURL,
     * webPageURL and announce, in that order. A null field contributes 0, so an all-null instance
     * hashes to 0, which is consistent with equals.
     */
    public final int hashCode() {
        int iHashCode = ((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.userInfo == null ? 0 : this.userInfo.hashCode());
        Integer num = this.updateIntervalHours;
        int iHashCode2 = (((((iHashCode * 31) + (num == null ? 0 : num.hashCode())) * 31) + (this.supportURL == null ? 0 : this.supportURL.hashCode())) * 31) + (this.webPageURL == null ? 0 : this.webPageURL.hashCode());
        String str = this.announce;
        return (iHashCode2 * 31) + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "SubscriptionMeta(title=" + this.title + ", userInfo=" + this.userInfo + ", updateIntervalHours=" + this.updateIntervalHours + ", supportURL=" + this.supportURL + ", webPageURL=" + this.webPageURL + ", announce=" + this.announce + ")";
    }

    /**
     * Stores the arguments as given, with no validation.
     */
    public SubscriptionMeta(String title, SubscriptionUserInfo userInfo, Integer updateIntervalHours, String supportURL, String webPageURL, String announce) {
        this.title = title;
        this.userInfo = userInfo;
        this.updateIntervalHours = updateIntervalHours;
        this.supportURL = supportURL;
        this.webPageURL = webPageURL;
        this.announce = announce;
    }

    /**
     * All fields are null. new SubscriptionMeta().mergeWith(x) therefore yields an instance equal
     * to x.
     */
    public SubscriptionMeta() {
        this(null, null, null, null, null, null);
    }

    /**
     * Stateless singleton serializer. Its descriptor is built once, in the static block.
     */
    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer<SubscriptionMeta> {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes element indices 0 to 5 as title, userInfo,
            // updateIntervalHours, supportURL, webPageURL and announce. Both deserialize and
            // serialize use those numeric indices. Passing true marks every element optional, so
            // an empty object decodes without error.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.fenrorio.app.core.SubscriptionMeta", INSTANCE, 6);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("userInfo", true);
            pluginDescriptor.addElement("updateIntervalHours", true);
            pluginDescriptor.addElement("supportURL", true);
            pluginDescriptor.addElement("webPageURL", true);
            pluginDescriptor.addElement("announce", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array order must match the descriptor indices. Each serializer is wrapped as
            // nullable, so an explicit null in the input is accepted for any field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(SubscriptionUserInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SubscriptionMeta deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seenMask = 0;
            String title = null;
            SubscriptionUserInfo userInfo = null;
            Integer updateIntervalHours = null;
            String supportURL = null;
            String webPageURL = null;
            String announce = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
                        // The bits are title 1, userInfo 2, updateIntervalHours 4, supportURL 8,
                        // webPageURL 16 and announce 32. Input holding only title and announce
                        // gives seenMask 33.
                        seenMask |= 1;
                        break;
                    case 1:
                        userInfo = (SubscriptionUserInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, SubscriptionUserInfo.$serializer.INSTANCE, userInfo);
                        seenMask |= 2;
                        break;
                    case 2:
                        updateIntervalHours = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, updateIntervalHours);
                        seenMask |= 4;
                        break;
                    case 3:
                        supportURL = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, supportURL);
                        seenMask |= 8;
                        break;
                    case 4:
                        webPageURL = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, webPageURL);
                        seenMask |= 16;
                        break;
                    case 5:
                        announce = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, announce);
                        seenMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure has to close the structure before the object is built, so the decoder
            // can finish reading it.
            compositeDecoder.endStructure(serialDescriptor);
            return new SubscriptionMeta(seenMask, title, userInfo, updateIntervalHours, supportURL, webPageURL, announce);
        }

        @Override
        public final void serialize(Encoder encoder, SubscriptionMeta subscriptionMeta) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Optional fields are written when the encoder asks for defaults or when they are set
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || subscriptionMeta.title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, subscriptionMeta.title);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || subscriptionMeta.userInfo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, SubscriptionUserInfo.$serializer.INSTANCE, subscriptionMeta.userInfo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || subscriptionMeta.updateIntervalHours != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, subscriptionMeta.updateIntervalHours);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || subscriptionMeta.supportURL != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subscriptionMeta.supportURL);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || subscriptionMeta.webPageURL != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, subscriptionMeta.webPageURL);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || subscriptionMeta.announce != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, subscriptionMeta.announce);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Bits of seenMask mark which fields were present; missing ones become null
    public SubscriptionMeta(int seenMask, String title, SubscriptionUserInfo userInfo, Integer updateIntervalHours, String supportURL, String webPageURL, String announce) {
        // An argument whose bit is clear is ignored even if it is non-null. For example, seenMask
        // 1 with a non-null announce still produces announce null.
        if ((seenMask & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 2) == 0) {
            this.userInfo = null;
        } else {
            this.userInfo = userInfo;
        }
        if ((seenMask & 4) == 0) {
            this.updateIntervalHours = null;
        } else {
            this.updateIntervalHours = updateIntervalHours;
        }
        if ((seenMask & 8) == 0) {
            this.supportURL = null;
        } else {
            this.supportURL = supportURL;
        }
        if ((seenMask & 16) == 0) {
            this.webPageURL = null;
        } else {
            this.webPageURL = webPageURL;
        }
        if ((seenMask & 32) == 0) {
            this.announce = null;
        } else {
            this.announce = announce;
        }
    }
}
