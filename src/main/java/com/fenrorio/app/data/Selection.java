/*
 * Tracks a selected server ID, a last-used server ID and a list of recent server IDs, converted by
 * a nested kotlinx.serialization serializer that SelectionCompanion returns. select derives the
 * next state: it puts the chosen ID ahead of the other recent IDs and passes the result through
 * copy$default, which fills masked arguments from the current instance. The list serializer lives
 * lazily in $childSerializers and is shared by childSerializers, deserialize and serialize. The
 * value s30.e is the list default throughout: the no-argument constructor uses it, the mask
 * constructor falls back to it, and serialize omits a list equal to it.
 */
package com.fenrorio.app.data;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.j5;
import unnamed.km;
import unnamed.kq;
import kotlin.LazyKt;
import unnamed.pu1;
import unnamed.rx;
import unnamed.s30;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ModelLazyValues;

public final class Selection {
    public static final SelectionCompanion Companion = new SelectionCompanion();
    public final String lastUsedServerID;
    public final List recentServerIDs;
    public final String selectedServerID;
    /**
     * Only slot 2, the recent list, is built lazily; slots 0 and 1 stay null because the two IDs
     * use StringSerializer directly, so calling getValue on them would throw NullPointerException.
     * PUBLICATION mode lets concurrent first reads each run the initializer, with one result kept
     * for all.
     */
    public static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelLazyValues((byte) 15))};

    /**
     * Element indices come from the static block: selectedServerID 0, lastUsedServerID 1,
     * recentServerIDs 2. This is also the argument order of the public and mask constructors.
     */
    @rx
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            ga1 serialDesc = new ga1("com.fenrorio.app.data.Selection", instance, 3);
            serialDesc.l("selectedServerID", true);
            serialDesc.l("lastUsedServerID", true);
            serialDesc.l("recentServerIDs", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The first getValue runs the lazy initializer; unlike the two IDs, the list entry is
            // not wrapped with getNullable.
            Lazy[] lazySerializers = Selection.$childSerializers;
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[2] = (KSerializer) lazySerializers[2].getValue();
            return serializers;
        }

        @Override
        public final Selection deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            kq decoderInput = new kq(decoder.beginStructure(descriptor));
            Lazy[] lazySerializers = Selection.$childSerializers;
            String selectedServerID = null;
            boolean isContinue = true;
            int seenFields = 0;
            String lastUsedServerID = null;
            List recentServerIDs = null;
            while (isContinue) {
                int index = decoderInput.k(descriptor);
                switch (index) {
                    case -1:
                        isContinue = false;
                        break;
                    case 0:
                        // p reads the two nullable String IDs and s reads the list, the same split
                        // as in childSerializers; each call is given the value decoded so far.
                        selectedServerID = (String) decoderInput.p(descriptor, 0, StringSerializer.INSTANCE, selectedServerID);
                        seenFields |= 1;
                        break;
                    case 1:
                        lastUsedServerID = (String) decoderInput.p(descriptor, 1, StringSerializer.INSTANCE, lastUsedServerID);
                        seenFields |= 2;
                        break;
                    case 2:
                        recentServerIDs = (List) decoderInput.s(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), recentServerIDs);
                        seenFields |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            decoderInput.n(descriptor);
            // Example: input holding only recentServerIDs gives seenFields 4, so both IDs become
            // null and the decoded list is kept.
            return new Selection(seenFields, selectedServerID, lastUsedServerID, recentServerIDs);
        }

        public final void serialize(Encoder encoder, Selection selection) {
            encoder.getClass();
            selection.getClass();
            List recentServerIDs = selection.recentServerIDs;
            String lastUsedServerID = selection.lastUsedServerID;
            String selectedServerID = selection.selectedServerID;
            SerialDescriptor serialDesc = $serializer.descriptor;
            pu1 output = new pu1(encoder.beginStructure(serialDesc));
            Lazy[] lazySerializers = Selection.$childSerializers;
            if (output.x(serialDesc) || selectedServerID != null) {
                output.t(serialDesc, 0, StringSerializer.INSTANCE, selectedServerID);
            }
            if (output.x(serialDesc) || lastUsedServerID != null) {
                output.t(serialDesc, 1, StringSerializer.INSTANCE, lastUsedServerID);
            }
            // The list is compared with s30.e by Intrinsics.areEqual, so a list equal to it is
            // left out unless x returns true. If the decoder then finds no index 2, bit 4 stays
            // unset and the mask constructor restores s30.e.
            if (output.x(serialDesc) || !Intrinsics.areEqual(recentServerIDs, s30.e)) {
                output.u(serialDesc, 2, (KSerializer) lazySerializers[2].getValue(), recentServerIDs);
            }
            output.w(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Selection) value);
        }
    }

    /**
     * Starts with no selected or last-used ID and s30.e as the list, the same value serialize
     * leaves out.
     */
    public Selection() {
        this(null, null, s30.e);
    }

    /**
     * Stores the values as given; hashCode and select call methods on the list, so a null list
     * makes them throw NullPointerException.
     */
    public Selection(String selectedServerID, String lastUsedServerID, List recentServerIDs) {
        this.selectedServerID = selectedServerID;
        this.lastUsedServerID = lastUsedServerID;
        this.recentServerIDs = recentServerIDs;
    }

    /**
     * Used by the deserializer; each bit of {@code seenFields} marks a field that was present.
     */
    public Selection(int seenFields, String selectedServerID, String lastUsedServerID, List recentServerIDs) {
        if ((seenFields & 1) == 0) {
            this.selectedServerID = null;
        } else {
            this.selectedServerID = selectedServerID;
        }
        if ((seenFields & 2) == 0) {
            this.lastUsedServerID = null;
        } else {
            this.lastUsedServerID = lastUsedServerID;
        }
        // Unlike the two IDs, a missing list becomes s30.e rather than null.
        if ((seenFields & 4) == 0) {
            this.recentServerIDs = s30.e;
        } else {
            this.recentServerIDs = recentServerIDs;
        }
    }

    /**
     * Each set bit of mask replaces its argument with the current value: 1 for the selected ID, 2
     * for the last used ID and 4 for the recent list. The list must end up non-null, or getClass
     * throws NullPointerException.
     */
    // copy$default under the name that the service and the refresh call.
    public static Selection copy(Selection instance, String selectedServerId, String lastUsedServerId, List recentServerIDs, int mask) {
        return copy$default(instance, selectedServerId, lastUsedServerId, recentServerIDs, mask);
    }

    public static Selection copy$default(Selection instance, String selectedServerId, String lastUsedServerId, List recentServerIDs, int mask) {
        // Example: mask 2, which select uses, takes the given selected ID and list and keeps the
        // current lastUsedServerID, so the null that select passes for it is ignored. Mask 7
        // returns a copy equal to the source.
        if ((mask & 1) != 0) {
            selectedServerId = instance.selectedServerID;
        }
        if ((mask & 2) != 0) {
            lastUsedServerId = instance.lastUsedServerID;
        }
        if ((mask & 4) != 0) {
            recentServerIDs = instance.recentServerIDs;
        }
        recentServerIDs.getClass();
        return new Selection(selectedServerId, lastUsedServerId, recentServerIDs);
    }

    /**
     * Selects the given server and moves it to the front of the recent list, keeping at most 8 entries.
     */
    public final Selection select(String str) {
        // getClass rejects a null server ID with NullPointerException before any list is built.
        str.getClass();
        List list = j5.Z(str);
        ArrayList others = new ArrayList<>();
        // Keeps every recent entry not equal to str, in order, and drops all entries equal to it,
        // duplicates included; the cast requires every entry to be a String.
        Iterator it = this.recentServerIDs.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            if (!Intrinsics.areEqual((String) entry, str)) {
                others.add(entry);
            }
        }
        // Example: recent list [a, b, c] and select("b") give others [a, c]; j5.Z("b") and others
        // are combined with km.Q0 and passed to km.V0 with 8, and mask 2 leaves lastUsedServerID
        // as it was.
        return Selection.copy$default(this, str, null, km.V0(km.Q0(list, others), 8), 2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection)) {
            return false;
        }
        Selection that = (Selection) other;
        if (!Intrinsics.areEqual(this.selectedServerID, that.selectedServerID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUsedServerID, that.lastUsedServerID)) {
            return false;
        }
        return Intrinsics.areEqual(this.recentServerIDs, that.recentServerIDs);
    }

    @Override
    public final int hashCode() {
        int result;
        // Null IDs contribute 0, but recentServerIDs.hashCode is called directly, so hashing
        // throws NullPointerException when the list is null.
        String str = this.selectedServerID;
        int i = 0;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        result *= 31;
        String str2 = this.lastUsedServerID;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((result + i) * 31) + this.recentServerIDs.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Selection(selectedServerID=");
        stringBuilder.append(this.selectedServerID);
        stringBuilder.append(", lastUsedServerID=");
        stringBuilder.append(this.lastUsedServerID);
        stringBuilder.append(", recentServerIDs=");
        stringBuilder.append(this.recentServerIDs);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
