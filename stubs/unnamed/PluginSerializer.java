// Stand-in under a descriptive name: kotlinx.serialization's GeneratedSerializer.
package unnamed;

public interface PluginSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
