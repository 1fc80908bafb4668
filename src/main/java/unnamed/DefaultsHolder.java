/*
 * Builds one shared default value provider at class load; cachedFlag starts null.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultValueProvider defaultValue;
    public static Boolean cachedFlag;

    static {
        defaultValue = new DefaultValueProvider(new DefaultSource((byte) 18), (byte) 1);
    }

}
