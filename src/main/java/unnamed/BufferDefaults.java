/*
 * Holds one shared WrappedFactory, built once around a TaggedFactory.
 */
package unnamed;

public abstract class BufferDefaults {

    public static final WrappedFactory defaults;

    static {
        TaggedFactory factory = new TaggedFactory((byte) 16);
        defaults = new WrappedFactory(factory, (byte) 13);
    }
}
