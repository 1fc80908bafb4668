/*
 * Builds the kotlinx.serialization serializers that AppSettings needs, on demand, with the
 * serializer chosen by tag. Tags 11 to 13 give simple enum serializers, each registered under its
 * enum's class name, and any other tag gives a serializer for a list of strings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Lambda group of AppSettings' lazy serializers: the three enums (11-13) and the lists of favourite
 * servers and bypassed apps (14, 15).
 */
public final class AppSettingsSerializers implements Function0 {
    public final int tag;

    public AppSettingsSerializers(int tag) {
        this.tag = tag;
    }

    public AppSettingsSerializers(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // Every tag outside 11 to 13, including 14 and 15, reaches the default branch, so both
        // lists get the same list-of-strings serializer.
        switch (this.tag) {
            case 11:
                return EnumsKt.createSimpleEnumSerializer("unnamed.AutoSelectRule", AutoSelectRule.values());
            case 12:
                return EnumsKt.createSimpleEnumSerializer("unnamed.PingMode", PingMode.values());
            case 13:
                return EnumsKt.createSimpleEnumSerializer("unnamed.RoutingSource", RoutingSource.values());
            default:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
    }
}
