/*
 * Adds arrayOf for a list of strings, delegating to array, alongside the inherited arrayOf reader
 * for a JsonElement.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonArray;

// JsonHelpers under the name that the service's config uses.
public class JsonElements extends JsonHelpers {
    // An array of the strings, in their order.
    public static JsonArray arrayOf(List values) {
        return array(values);
    }
}
