// Stand-in under the shrinker's name: kotlin's lazy(mode, initializer) and kotlinx.serialization's
// throwMissingFieldException.
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public class n60 {
    // a packed TextRange(start, end)
    public static long d(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static bo0 A(wp0 mode, Function0 initializer) {
        return new LazyRef(LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    public static bo0 A(LazyInitMode mode, Function0 initializer) {
        return new LazyRef(LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    public static void K(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
