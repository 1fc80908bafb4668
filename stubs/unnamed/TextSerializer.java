// Stand-in under a descriptive name: kotlinx.serialization's StringSerializer.
package unnamed;

public final class TextSerializer extends DelegatingSerializer {
    public static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
