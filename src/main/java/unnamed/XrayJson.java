/*
 * Static pass-throughs for kotlinx.serialization JSON elements. The builders wrap values as
 * primitives or assemble an object from pairs. The readers return whatever JsonHelpers returns for
 * the element or key.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// The JSON of the core's calls: JsonHelpers' readers and builders under the names that NetworkUtils uses.
public final class XrayJson {
    public static JsonObject objectOf(i61[] pairs) {
        // A LinkedHashMap keeps the pairs in array order, so the object serializes its keys in the
        // order given; a repeated key keeps its first position but takes the last value.
        LinkedHashMap content = new LinkedHashMap();
        for (i61 pair : pairs) {
            content.put(pair.first, pair.second);
        }
        return new JsonObject(content);
    }

    public static JsonPrimitive primitiveOf(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive numberOf(int value) {
        // The int becomes a number primitive, so it serializes unquoted, unlike primitiveOf's
        // string.
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonElement get(JsonElement element, String key) {
        return JsonHelpers.child(element, key);
    }

    public static JsonArray arrayOrNull(JsonElement element) {
        return JsonHelpers.arrayOf(element);
    }

    public static Integer intOrNull(JsonElement element) {
        return JsonHelpers.intOf(element);
    }

    public static String stringOrNull(JsonElement element) {
        return JsonHelpers.stringOf(element);
    }
}
