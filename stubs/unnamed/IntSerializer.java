// Stand-in under the real name in this package: kotlinx.serialization's IntSerializer.
package unnamed;

public final class IntSerializer extends DelegatingSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
