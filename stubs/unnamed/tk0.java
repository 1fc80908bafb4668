// Stand-in under the shrinker's name: kotlinx.serialization's JsonElementSerializer.
package unnamed;

public final class tk0 extends DelegatingSerializer {
    public static final tk0 a = new tk0();

    private tk0() {
        super(kotlinx.serialization.json.JsonElementSerializer.INSTANCE);
    }
}
