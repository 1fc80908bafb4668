// Stand-in under the shrinker's name: kotlinx.serialization.json.Json (sealed there), with the
// shrinker's names of decodeFromString (a) and encodeToString (b).
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class fk0 {
    public final Json json;

    public fk0(Json json) {
        this.json = json;
    }

    public final Object a(String text, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, text);
    }

    public final String b(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
