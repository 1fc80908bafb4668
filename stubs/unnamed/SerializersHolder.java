// Stand-in under a descriptive name: kotlinx.serialization.json.Json's encodeToString.
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class SerializersHolder {
    public final Json json;

    public SerializersHolder(Json json) {
        this.json = json;
    }

    public final String encodeToString(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
