/*
 * Wraps one subscription text string, offers a keyword check on it after lowercasing, and carries
 * a kotlinx.serialization serializer whose single element, text at index 0, is required. Decoding
 * sets mask 1 when text is read, and the mask constructor throws when the mask stays 0. Encoding
 * always writes text.
 */
package com.fenrorio.app.core;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.d51;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ga1;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.j5;
import unnamed.kq;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.pu1;
import unnamed.rx;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.text.StringsKt;

public final class SubscriptionMessage {
    public static final SubscriptionMessageCompanion Companion = new SubscriptionMessageCompanion();
    public final String text;

    public SubscriptionMessage(String text) {
        this.text = text;
    }

    // the mask must hold the text field
    public SubscriptionMessage(String str, int i) {
        // Only bit 1 (text) exists, and it is required. Mask 0, meaning no text key, goes to
        // throwMissingFieldException.
        if (1 != (i & 1)) {
            // Reports the missing text element through kotlinx.serialization's
            // MissingFieldException, built from mask i, required mask 1 and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = str;
    }

    // true when the text mentions a device or limit keyword
    public final boolean matchesDeviceLimit() {
        String lowerCase = this.text.toLowerCase(Locale.ROOT);
        // Keywords are written in lowercase to match the lowercased text; the Cyrillic entries are
        // word stems, so inflected forms also match.
        for (Object keyword : j5.a0(new String[]{"устройств", "device", "hwid", "лимит", "limit"})) {
            // A plain substring test with ignoreCase false, and the loop returns on the first hit.
            // Example: "Device limit reached" lowercases to "device limit reached", which contains
            // "device", so the result is true; a word such as "unlimited" also matches through
            // "limit".
            if (StringsKt.contains(lowerCase, (String) keyword, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionMessage)) {
            return false;
        }
        SubscriptionMessage subscriptionMessage = (SubscriptionMessage) obj;
        return Intrinsics.areEqual(this.text, subscriptionMessage.text);
    }

    @Override
    public final int hashCode() {
        // Hashes only text, the one field equals compares.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return d51.l("SubscriptionMessage(text=", this.text, ")");
    }

    @rx
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single element, so the only valid index is 0 and any other index read in
            // deserialize throws UnknownFieldException.
            ga1 serialDescriptor = new ga1("com.fenrorio.app.core.SubscriptionMessage", INSTANCE, 1);
            serialDescriptor.l("text", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SubscriptionMessage deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            kq input = new kq(decoder.beginStructure(serialDescriptor));
            String str = null;
            int i = 1;
            int i2 = 0;
            while (i != 0) {
                int k = input.k(serialDescriptor);
                if (k == -1) {
                    i = 0;
                } else {
                    if (k != 0) {
                        throw new UnknownFieldException(k);
                    }
                    str = input.g(serialDescriptor, 0);
                    // The mask is set to 1 rather than or-ed because there is only one bit; a
                    // repeated text key overwrites str with the later value.
                    i2 = 1;
                }
            }
            input.n(serialDescriptor);
            // Example: an input with no text key leaves str null and i2 0, so the constructor
            // throws instead of building a message.
            return new SubscriptionMessage(str, i2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SubscriptionMessage subscriptionMessage) {
            SerialDescriptor serialDescriptor = descriptor;
            pu1 output = new pu1(encoder.beginStructure(serialDescriptor));
            // text is written unconditionally; there is no output.x check because the element is
            // required.
            output.v(serialDescriptor, 0, subscriptionMessage.text);
            output.w(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a non-SubscriptionMessage argument fails
            // the cast.
            serialize(encoder, (SubscriptionMessage) obj);
        }
    }
}
