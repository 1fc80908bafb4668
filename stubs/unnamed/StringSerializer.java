// Stand-in under the real name in this package: kotlinx.serialization's StringSerializer.
package unnamed;

public final class StringSerializer extends DelegatingSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
