/*
 * Holds one immutable snapshot of tunnel state together with its kotlinx.serialization serializer.
 * Constructors and copy variants take a bit mask over the eleven fields in declaration order, from
 * 1 for phase to 1024 for peakMemoryMB, but the bits mean different things in each. In the
 * six-argument constructor a set bit replaces the argument with its default. In the mask
 * constructor used by deserialize, a set bit keeps the argument. In copy$default, a set bit takes
 * the instance's value. The defaults are the disconnected phase, null, false, and the clock at
 * construction for heartbeat; serialize omits fields equal to these defaults unless output.x(desc)
 * returns true.
 */
package com.fenrorio.app.core;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.TunnelPhase;
import kotlin.Lazy;
import unnamed.c42;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.d51;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ga1;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.kq;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.LazyKt;
import unnamed.pu1;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.rx;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ModelLazyValues;

public final class TunnelStatus {

    public static final TunnelStatusCompanion Companion = new TunnelStatusCompanion();
    /**
     * Only slot 0, the phase serializer, is filled, and the serializer code reads no other slot.
     * PUBLICATION mode lets concurrent first reads each run the initializer, while only one result
     * is kept.
     */
    public static final Lazy[] serializers;
    public final TunnelPhase phase;
    public final String serverID;
    public final String serverName;
    public final Long connectedSince;
    public final Integer latencyMs;
    public final TunnelProblem problem;
    public final String failoverNote;
    /**
     * Milliseconds from System.currentTimeMillis whenever a constructor supplies the default.
     */
    public final long heartbeat;
    public final boolean seamless;
    public final Double memoryMB;
    public final Double peakMemoryMB;

    public TunnelStatus(TunnelPhase phase, String serverID, String serverName, Long connectedSince,
                        Integer latencyMs, TunnelProblem problem, String failoverNote,
                        long heartbeat, boolean seamless, Double memoryMB, Double peakMemoryMB) {
        // Only phase is null-checked; every other reference field may be null.
        Objects.requireNonNull(phase);
        this.phase = phase;
        this.serverID = serverID;
        this.serverName = serverName;
        this.connectedSince = connectedSince;
        this.latencyMs = latencyMs;
        this.problem = problem;
        this.failoverNote = failoverNote;
        this.heartbeat = heartbeat;
        this.seamless = seamless;
        this.memoryMB = memoryMB;
        this.peakMemoryMB = peakMemoryMB;
    }

    // Bits of the mask mark which arguments are given; the rest take their defaults.
    // A disconnected status with nothing else set, as the view model starts.
    public TunnelStatus() {
        // Mask 2047 sets all eleven bits, so every null and false argument is replaced; heartbeat
        // becomes the current time and seamless is false.
        this(null, null, null, null, false, 2047);
    }

    public TunnelStatus(TunnelPhase phase, String serverID, String serverName, TunnelProblem problem,
                        boolean seamless, int bitMask) {
        // A set bit means the default: bit 1 gives disconnected, bits 2, 4 and 32 give null, and
        // bit 256 gives false. The remaining fields are fixed at null, with heartbeat at the
        // current time, so bits 8, 16, 64, 128, 512 and 1024 are never read. If bit 1 is clear, a
        // null phase throws in the full constructor.
        this((bitMask & 1) != 0 ? TunnelPhase.disconnected : phase,
                (bitMask & 2) != 0 ? null : serverID,
                (bitMask & 4) != 0 ? null : serverName,
                null, null,
                (bitMask & 32) != 0 ? null : problem,
                null, System.currentTimeMillis(),
                (bitMask & 256) != 0 ? false : seamless,
                null, null);
    }

    public TunnelStatus(int bitMask, TunnelPhase phase, String serverID, String serverName,
                        Long connectedSince, Integer latencyMs, TunnelProblem problem,
                        String failoverNote, long heartbeat, boolean seamless, Double memoryMB,
                        Double peakMemoryMB) {
        // Here a set bit keeps the argument and a clear bit takes the default. Deserialize passes
        // the bits of the fields it read, so mask 129 keeps phase and heartbeat and defaults the
        // rest. Unlike the full constructor, this one does not null-check phase.
        this.phase = (bitMask & 1) == 0 ? TunnelPhase.disconnected : phase;
        if ((bitMask & 2) == 0) this.serverID = null;
        else this.serverID = serverID;
        if ((bitMask & 4) == 0) this.serverName = null;
        else this.serverName = serverName;
        if ((bitMask & 8) == 0) this.connectedSince = null;
        else this.connectedSince = connectedSince;
        if ((bitMask & 16) == 0) this.latencyMs = null;
        else this.latencyMs = latencyMs;
        if ((bitMask & 32) == 0) this.problem = null;
        else this.problem = problem;
        if ((bitMask & 64) == 0) this.failoverNote = null;
        else this.failoverNote = failoverNote;
        // A heartbeat missing from the input becomes the time of decoding, not zero.
        if ((bitMask & 128) == 0) this.heartbeat = System.currentTimeMillis();
        else this.heartbeat = heartbeat;
        if ((bitMask & 256) == 0) this.seamless = false;
        else this.seamless = seamless;
        if ((bitMask & 512) == 0) this.memoryMB = null;
        else this.memoryMB = memoryMB;
        if ((bitMask & 1024) == 0) this.peakMemoryMB = null;
        else this.peakMemoryMB = peakMemoryMB;
    }

    static {
        final ModelLazyValues tag = new ModelLazyValues((byte) 29);
        serializers = new Lazy[]{
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, tag),
                null, null, null, null, null, null, null, null, null, null
        };
    }

    /**
     * A set bit keeps the instance's value and a clear bit takes the argument. There is no
     * seamless parameter, so a copy always keeps the instance's flag, and bit 256 has no effect.
     */
    // copy$default under the name that the service calls.
    public static TunnelStatus copy(TunnelStatus instance, TunnelPhase phase, String serverID, String serverName,
                                    Long connectedSince, Integer latencyMs, TunnelProblem problem, String failoverNote,
                                    long heartbeat, Double memoryMB, Double peakMemoryMB, int bitMask) {
        // Forwards every argument unchanged, so both names follow the same mask rule.
        return copy$default(instance, phase, serverID, serverName, connectedSince, latencyMs, problem, failoverNote,
                heartbeat, memoryMB, peakMemoryMB, bitMask);
    }

    public static TunnelStatus copy$default(TunnelStatus instance, TunnelPhase phase, String serverID,
                                            String serverName, Long connectedSince, Integer latencyMs,
                                            TunnelProblem problem, String failoverNote,
                                            long heartbeat, Double memoryMB, Double peakMemoryMB,
                                            int bitMask) {
        // E.g. mask 2044 (every bit except 1 and 2) takes phase and serverID from the arguments
        // and everything else from the instance; mask 2047 yields a copy equal to the instance.
        if ((bitMask & 1) != 0) phase = instance.phase;
        if ((bitMask & 2) != 0) serverID = instance.serverID;
        if ((bitMask & 4) != 0) serverName = instance.serverName;
        if ((bitMask & 8) != 0) connectedSince = instance.connectedSince;
        if ((bitMask & 16) != 0) latencyMs = instance.latencyMs;
        if ((bitMask & 32) != 0) problem = instance.problem;
        if ((bitMask & 64) != 0) failoverNote = instance.failoverNote;
        if ((bitMask & 128) != 0) heartbeat = instance.heartbeat;
        boolean seamless = instance.seamless;
        if ((bitMask & 512) != 0) memoryMB = instance.memoryMB;
        if ((bitMask & 1024) != 0) peakMemoryMB = instance.peakMemoryMB;

        Objects.requireNonNull(instance);
        // This check runs after the fields are resolved, so a null phase argument throws only when
        // bit 1 is clear.
        Objects.requireNonNull(phase);
        return new TunnelStatus(phase, serverID, serverName, connectedSince,
                latencyMs, problem, failoverNote, heartbeat, seamless, memoryMB, peakMemoryMB);
    }

    @Override
    public final String toString() {
        // Lists all eleven fields in declaration order; null fields print as "null".
        return "TunnelStatus(phase=" + phase + ", serverID=" + serverID +
                ", serverName=" + serverName + ", connectedSince=" + connectedSince +
                ", latencyMs=" + latencyMs + ", problem=" + problem +
                ", failoverNote=" + failoverNote + ", heartbeat=" + heartbeat +
                ", seamless=" + seamless + ", memoryMB=" + memoryMB +
                ", peakMemoryMB=" + peakMemoryMB + ")";
    }

    @Override
    public final int hashCode() {
        // Mixes all eleven fields with multiplier 31, with heartbeat folded in through d51.d and
        // seamless through c42.a. It must cover the same fields as equals so that equal statuses
        // hash alike.
        int result = phase.hashCode();
        result = result * 31 + (serverID == null ? 0 : serverID.hashCode());
        result = result * 31 + (serverName == null ? 0 : serverName.hashCode());
        result = result * 31 + (connectedSince == null ? 0 : connectedSince.hashCode());
        result = result * 31 + (latencyMs == null ? 0 : latencyMs.hashCode());
        result = result * 31 + (problem == null ? 0 : problem.hashCode());
        result = result * 31 + (failoverNote == null ? 0 : failoverNote.hashCode());
        result = d51.d(result * 31, 31, heartbeat);
        result = c42.a(result, 31, seamless);
        result = (result + (memoryMB == null ? 0 : memoryMB.hashCode())) * 31;
        return result + (peakMemoryMB == null ? 0 : peakMemoryMB.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TunnelStatus)) return false;
        TunnelStatus o = (TunnelStatus) other;
        // Phase is compared by reference and heartbeat is included, so two statuses made with the
        // default constructor in different milliseconds are unequal.
        return phase == o.phase
                && Intrinsics.areEqual(serverID, o.serverID)
                && Intrinsics.areEqual(serverName, o.serverName)
                && Intrinsics.areEqual(connectedSince, o.connectedSince)
                && Intrinsics.areEqual(latencyMs, o.latencyMs)
                && Intrinsics.areEqual(problem, o.problem)
                && Intrinsics.areEqual(failoverNote, o.failoverNote)
                && heartbeat == o.heartbeat
                && seamless == o.seamless
                && Intrinsics.areEqual(memoryMB, o.memoryMB)
                && Intrinsics.areEqual(peakMemoryMB, o.peakMemoryMB);
    }

    @rx
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and shared by every call.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches field indices 0 to 10; only phase, heartbeat and seamless are not
            // wrapped as nullable.
            return new KSerializer[]{
                    (KSerializer) serializers[0].getValue(),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(TunnelProblem.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    LongSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)
            };
        }

        @Override
        public final TunnelStatus deserialize(Decoder decoder) {
            // A null decoder throws NullPointerException before beginStructure is called.
            decoder.getClass();
            SerialDescriptor desc = getDescriptor();
            kq input = new kq(decoder.beginStructure(desc));
            Lazy[] serializerArray = TunnelStatus.serializers;

            // Each field read sets its bit, using the same values the mask constructor tests, so
            // fields absent from the input fall back to their defaults.
            int bitMask = 0;
            boolean proceed = true;
            TunnelPhase phase = null;
            String serverID = null;
            String serverName = null;
            Long connectedSince = null;
            Integer latencyMs = null;
            TunnelProblem problem = null;
            String failoverNote = null;
            long heartbeat = 0L;
            boolean seamless = false;
            Double memoryMB = null;
            Double peakMemoryMB = null;

            while (proceed) {
                // input.k gives the next element index; -1 ends the loop, and any index outside -1
                // to 10 throws UnknownFieldException.
                int index = input.k(desc);

                switch (index) {
                    case -1:
                        proceed = false;
                        break;
                    case 0:
                        phase = (TunnelPhase) input.s(desc, 0, (KSerializer) serializerArray[0].getValue(), phase);
                        bitMask |= 1;
                        break;
                    case 1:
                        serverID = (String) input.p(desc, 1, StringSerializer.INSTANCE, serverID);
                        bitMask |= 2;
                        break;
                    case 2:
                        serverName = (String) input.p(desc, 2, StringSerializer.INSTANCE, serverName);
                        bitMask |= 4;
                        break;
                    case 3:
                        connectedSince = (Long) input.p(desc, 3, LongSerializer.INSTANCE, connectedSince);
                        bitMask |= 8;
                        break;
                    case 4:
                        latencyMs = (Integer) input.p(desc, 4, IntSerializer.INSTANCE, latencyMs);
                        bitMask |= 16;
                        break;
                    case 5:
                        problem = (TunnelProblem) input.p(desc, 5, TunnelProblem.$serializer.INSTANCE, problem);
                        bitMask |= 32;
                        break;
                    case 6:
                        failoverNote = (String) input.p(desc, 6, StringSerializer.INSTANCE, failoverNote);
                        bitMask |= 64;
                        break;
                    case 7:
                        heartbeat = input.l(desc, 7);
                        bitMask |= 128;
                        break;
                    case 8:
                        seamless = input.d(desc, 8);
                        bitMask |= 256;
                        break;
                    case 9:
                        memoryMB = (Double) input.p(desc, 9, DoubleSerializer.INSTANCE, memoryMB);
                        bitMask |= 512;
                        break;
                    case 10:
                        peakMemoryMB = (Double) input.p(desc, 10, DoubleSerializer.INSTANCE, peakMemoryMB);
                        bitMask |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // input.n(desc) runs once, after the loop ends and before the object is built.
            input.n(desc);
            return new TunnelStatus(bitMask, phase, serverID, serverName, connectedSince,
                    latencyMs, problem, failoverNote, heartbeat, seamless, memoryMB, peakMemoryMB);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TunnelStatus value) {
            // A null encoder or value throws NullPointerException before anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = getDescriptor();
            pu1 output = new pu1(encoder.beginStructure(desc));
            Lazy[] serializerArray = TunnelStatus.serializers;

            // Each field is written when output.x(desc) returns true or when its value differs
            // from the default the mask constructor would give, so decoding an omitted field
            // restores that same value.
            if (output.x(desc) || value.phase != TunnelPhase.disconnected) {
                output.u(desc, 0, (KSerializer) serializerArray[0].getValue(), value.phase);
            }
            if (output.x(desc) || value.serverID != null) {
                output.t(desc, 1, StringSerializer.INSTANCE, value.serverID);
            }
            if (output.x(desc) || value.serverName != null) {
                output.t(desc, 2, StringSerializer.INSTANCE, value.serverName);
            }
            if (output.x(desc) || value.connectedSince != null) {
                output.t(desc, 3, LongSerializer.INSTANCE, value.connectedSince);
            }
            if (output.x(desc) || value.latencyMs != null) {
                output.t(desc, 4, IntSerializer.INSTANCE, value.latencyMs);
            }
            if (output.x(desc) || value.problem != null) {
                output.t(desc, 5, TunnelProblem.$serializer.INSTANCE, value.problem);
            }
            if (output.x(desc) || value.failoverNote != null) {
                output.t(desc, 6, StringSerializer.INSTANCE, value.failoverNote);
            }
            // The heartbeat default is the clock, so the value is compared with the current time:
            // it is omitted only if it equals the current millisecond, and it then decodes to the
            // clock at decode time.
            if (output.x(desc) || value.heartbeat != System.currentTimeMillis()) {
                output.s(desc, 7, value.heartbeat);
            }
            // seamless is written only when true, which matches its false default.
            if (output.x(desc) || value.seamless) {
                output.p(desc, 8, value.seamless);
            }
            if (output.x(desc) || value.memoryMB != null) {
                output.t(desc, 9, DoubleSerializer.INSTANCE, value.memoryMB);
            }
            if (output.x(desc) || value.peakMemoryMB != null) {
                output.t(desc, 10, DoubleSerializer.INSTANCE, value.peakMemoryMB);
            }
            // output.w(desc) runs last, after all eleven field checks.
            output.w(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because TunnelStatus has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value that is not a TunnelStatus throws
            // ClassCastException.
            serialize(encoder, (TunnelStatus) value);
        }

        static {
            // The eleven names follow indices 0 to 10 as used in serialize and deserialize, so any
            // rename or reorder here must be matched there. The serial name is the fully qualified
            // class name.
            ga1 builder = new ga1("com.fenrorio.app.core.TunnelStatus", INSTANCE, 11);
            builder.l("phase", true);
            builder.l("serverID", true);
            builder.l("serverName", true);
            builder.l("connectedSince", true);
            builder.l("latencyMs", true);
            builder.l("problem", true);
            builder.l("failoverNote", true);
            builder.l("heartbeat", true);
            builder.l("seamless", true);
            builder.l("memoryMB", true);
            builder.l("peakMemoryMB", true);
            descriptor = builder;
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() {
        }
    }
}
