// Stand-in under the shrinker's name: kotlinx.serialization.json's JsonPrimitive(String) and
// JsonPrimitive.boolean.
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public class rk0 {
    public static JsonPrimitive b(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static boolean c(JsonPrimitive primitive) {
        return JsonElementKt.getBoolean(primitive);
    }
}
