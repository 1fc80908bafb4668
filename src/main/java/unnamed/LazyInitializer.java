/*
 * Supplies a set-of-strings serializer. invoke ignores tag, so tags 23 and 24 get the same kind of
 * serializer, and repeated codes decode into one element.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

// Lambda group of GeoAvailability's lazy serializers: the sets of geoip (23) and geosite (24) codes.
public final class LazyInitializer implements Function0 {
    public final int tag;

    public LazyInitializer(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.SetSerializer(StringSerializer.INSTANCE);
    }
}
