/*
 * Reads the pool size once, at class load, from the kotlinx.serialization.json.pool.size system
 * property.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int POOL_SIZE;

    static {
        Object parsed;

        try{
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = StringNumberParser.toIntOrNull(property);
            } else{
                parsed = null;
            }
        } catch (Throwable th) {
            parsed = new Failure(th);
        }
        // A missing or unparsable value, or any throwable while reading, falls back to 2097152; a
        // property of "64" gives 64.
        POOL_SIZE = ((Integer)(parsed instanceof Failure ? null : parsed)) != null ? ((Integer)(parsed instanceof Failure ? null : parsed)).intValue() : 2097152;
    }
}
