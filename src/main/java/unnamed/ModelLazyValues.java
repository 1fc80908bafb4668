/*
 * Builds lazy values by tag: invoke switches on the tag fixed at construction and returns a new
 * object on each call. Only tags 10 and 29 have branches of their own. Every other tag, 7-9, 15,
 * 21 and 22 included, gets a list-of-strings serializer. Tag 10 yields RoutingLists data rather
 * than a serializer.
 */
package unnamed;

import com.fenrorio.app.core.RoutingLists;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Lambda group of the data model's lazy values: the list serializers of RoutingLists (7-9),
 * Selection (15), SubscriptionCache (21) and SubscriptionLinks (22), the built-in routing lists (10)
 * and TunnelStatus' phase serializer (29).
 */
public final class ModelLazyValues implements Function0 {
    public final int tag;

    public ModelLazyValues(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 10:
                // Built-in rules: local and Russian addresses go direct, ads are blocked. Rules whose
                // geo code the bases lack are dropped when the config is built.
                return new RoutingLists(
                        j5.a0(new String[]{"geoip:private", "geosite:private", "geoip:ru", "geosite:category-ru"}),
                        s30.e,
                        j5.Z("geosite:category-ads-all"));
            case 29:
                // TunnelPhase is serialized by constant name, so renaming a constant breaks stored
                // values.
                return EnumsKt.createSimpleEnumSerializer("unnamed.TunnelPhase", TunnelPhase.values());
            default:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
    }
}
