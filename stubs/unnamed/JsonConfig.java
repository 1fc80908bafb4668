// Stand-in under a descriptive name: kotlinx.serialization.json.Json.Default.
package unnamed;

public final class JsonConfig {
    public static final JsonFormat DEFAULT = new JsonFormat(kotlinx.serialization.json.Json.Default);
}
