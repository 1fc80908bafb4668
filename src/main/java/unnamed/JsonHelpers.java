/*
 * Reads and builds kotlinx JsonElement trees through static helpers. Readers check the element's
 * type and return null on a mismatch, so they can be chained without exceptions. Builders return
 * new JsonObject and JsonArray values and never change their input. Most methods are aliases that
 * forward to one of child, stringOf, intOf, arrayOf, withEntry, of, obj or array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reading and building the JSON of Xray configs and share links. Readers take any element and
 * answer null where the shape does not fit. JsonBuilder, JsonPrimitives, JsonElements, ValueFactory
 * and StringValues are the same helpers under the names that the share-link, rule and config code use.
 */
public class JsonHelpers {

    // The value under key when element is an object.
    public static JsonElement child(JsonElement element, String key) {
        // A null element, a non-object and a missing key all give null, so child(child(e, "a"),
        // "b") is null whenever either step fails.
        return element instanceof JsonObject ? ((JsonObject) element).get(key) : null;
    }

    public static JsonElement get(JsonElement element, String key) {
        return child(element, key);
    }

    // The content of a string primitive; numbers, booleans and null give null.
    public static String stringOf(JsonElement element) {
        // A JSON number such as 5, true and JsonNull all give null here, because isString is false
        // for each of them.
        return element instanceof JsonPrimitive && ((JsonPrimitive) element).isString() ? ((JsonPrimitive) element).getContent() : null;
    }

    public static String asString(JsonElement element) {
        return stringOf(element);
    }

    public static Integer intOf(JsonElement element) {
        // The conversion works on the primitive's content, so a fraction such as 4.5 or a number
        // beyond Int range gives null.
        return element instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) element) : null;
    }

    public static JsonArray arrayOf(JsonElement element) {
        return element instanceof JsonArray ? (JsonArray) element : null;
    }

    // A copy of the object with key set to value, or without key when value is null.
    public static JsonObject withEntry(JsonObject object, String key, JsonElement value) {
        // The map copy keeps the original key order: a new key goes last, and replacing an
        // existing key keeps its position.
        LinkedHashMap content = new LinkedHashMap(object);
        if (value == null) {
            content.remove(key);
        } else {
            content.put(key, value);
        }
        return new JsonObject(content);
    }

    public static JsonPrimitive of(String value) {
        // A null argument gives JsonNull rather than an error, in each of the three overloads.
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive of(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive of(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive jsonString(String value) {
        return of(value);
    }

    public static JsonPrimitive jsonBoolean(Boolean value) {
        return of(value);
    }

    public static JsonPrimitive textElement(String value) {
        return of(value);
    }

    public static JsonObject objectOf(TrafficSnapshot... pairs) {
        return obj(pairs);
    }

    public static JsonObject withField(JsonObject object, String key, JsonElement value) {
        return withEntry(object, key, value);
    }

    public static JsonElement getField(JsonElement element, String key) {
        return child(element, key);
    }

    public static JsonArray asArray(JsonElement element) {
        return arrayOf(element);
    }

    public static Integer asInt(JsonElement element) {
        return intOf(element);
    }

    public static JsonPrimitive string(String value) {
        return of(value);
    }

    public static JsonPrimitive number(Number value) {
        return of(value);
    }

    // An object of the pairs in their order; pairs whose value is null are left out.
    public static JsonObject obj(TrafficSnapshot... pairs) {
        LinkedHashMap content = new LinkedHashMap();
        // Pairs (a, 1), (b, null), (a, 2) give {"a": 2}: a null value is skipped, and a repeated
        // key keeps its first position but takes the last value.
        for (TrafficSnapshot pair : pairs) {
            if (pair.second != null) {
                content.put(pair.first, pair.second);
            }
        }
        return new JsonObject(content);
    }

    public static JsonObject mapOf(TrafficSnapshot... pairs) {
        return obj(pairs);
    }

    public static JsonArray listOf(List values) {
        return array(values);
    }

    public static JsonArray array(List values) {
        ArrayList elements = new ArrayList();
        for (Object value : values) {
            // Each value is cast to String, so any other type fails with ClassCastException, and a
            // null entry becomes JsonNull.
            elements.add(of((String) value));
        }
        return new JsonArray(elements);
    }
}
