// Stand-in under the real name in this package: kotlinx.serialization's LongSerializer.
package unnamed;

public final class LongSerializer extends DelegatingSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();

    private LongSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
