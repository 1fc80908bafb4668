// Stand-in under a descriptive name: kotlinx.serialization's LongSerializer.
package unnamed;

public final class LongCodec extends DelegatingSerializer {
    public static final LongCodec INSTANCE = new LongCodec();

    private LongCodec() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
