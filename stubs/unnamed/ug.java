// Stand-in under the shrinker's name: kotlinx.serialization's BooleanSerializer.
package unnamed;

public final class ug extends DelegatingSerializer {
    public static final ug a = new ug();

    private ug() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
