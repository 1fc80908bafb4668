/*
 * Acts as the factory behind lazy serializer properties: the tag chosen at construction decides
 * which kotlinx serializer invoke builds. Tags 6 and 25 give enum serializers that write constants
 * by name under the serial names given. Tag 24 gives a list of ServerNode through
 * ServerNode.$serializer. Any other tag, 26 among them, gives a list of strings.
 */
package unnamed;

import com.fenrorio.app.core.ServerNode;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Lambda group of LatencyResult's and ParsedSubscription's lazy serializers: the latency mode (6),
 * the servers (24), the format (25) and the unparsed links (26).
 */
public final class LazyFactory implements Function0 {
    public final int tag;

    public LazyFactory(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 6:
                return EnumsKt.createSimpleEnumSerializer("unnamed.LatencyMode", LatencyMode.values());
            case 24:
                return BuiltinSerializersKt.ListSerializer(ServerNode.$serializer.INSTANCE);
            case 25:
                return EnumsKt.createSimpleEnumSerializer("unnamed.SubscriptionFormat", SubscriptionFormat.values());
            default:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
    }
}
