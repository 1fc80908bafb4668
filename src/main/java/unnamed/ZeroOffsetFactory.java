/*
 * Singleton whose static factory checks the given instance for null, then returns a new
 * ScaledBrush built from 1.0f and true.
 */
package unnamed;

public final class ZeroOffsetFactory {

    public static final ZeroOffsetFactory INSTANCE;

    public static TextFormat createScaledBrush(ZeroOffsetFactory factory) {
        factory.getClass();
        return new ScaledBrush(1.0f, true);
    }

    static {
        INSTANCE = new ZeroOffsetFactory();
    }
}
