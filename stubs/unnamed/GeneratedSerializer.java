// Stand-in under the real name in this package: kotlinx.serialization's GeneratedSerializer.
package unnamed;

public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
