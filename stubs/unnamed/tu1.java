// Stand-in under the shrinker's name: kotlinx.serialization's StringSerializer.
package unnamed;

public final class tu1 extends DelegatingSerializer {
    public static final tu1 a = new tu1();

    private tu1() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
