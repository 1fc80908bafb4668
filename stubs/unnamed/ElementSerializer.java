// Stand-in under a descriptive name: kotlinx.serialization.json.JsonElementSerializer.
package unnamed;

public final class ElementSerializer {
    public static final kotlinx.serialization.KSerializer INSTANCE = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
}
