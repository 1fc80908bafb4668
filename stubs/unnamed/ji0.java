// Stand-in under the shrinker's name: kotlinx.serialization's IntSerializer.
package unnamed;

public final class ji0 extends DelegatingSerializer {
    public static final ji0 a = new ji0();

    private ji0() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
