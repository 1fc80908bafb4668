// Stand-in under the shrinker's name: kotlinx.serialization's LongSerializer.
package unnamed;

public final class lt0 extends DelegatingSerializer {
    public static final lt0 a = new lt0();

    private lt0() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
