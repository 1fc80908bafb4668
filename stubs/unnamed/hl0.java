// Stand-in under the shrinker's name: kotlinx.serialization's JsonObjectSerializer.
package unnamed;

public final class hl0 extends DelegatingSerializer {
    public static final hl0 a = new hl0();

    private hl0() {
        super(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE);
    }
}
