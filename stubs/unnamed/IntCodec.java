// Stand-in under a descriptive name: kotlinx.serialization's IntSerializer.
package unnamed;

public final class IntCodec extends DelegatingSerializer {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
