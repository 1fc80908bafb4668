// Stand-in under the shrinker's name: kotlinx.serialization's GeneratedSerializer.
package unnamed;

public interface gb0 extends kotlinx.serialization.internal.GeneratedSerializer {
}
