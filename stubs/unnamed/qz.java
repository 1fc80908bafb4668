// Stand-in under the shrinker's name: kotlinx.serialization's DoubleSerializer.
package unnamed;

public final class qz extends DelegatingSerializer {
    public static final qz a = new qz();

    private qz() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
