/*
 * Plain holder for a config value and two boolean flags, all set once in the constructor.
 */
package unnamed;

public final class InputConfig {
    public final ConfigValue value;
    public final boolean primary;
    public final boolean secondary;

    public InputConfig(ConfigValue value, boolean primary, boolean secondary) {
        this.value = value;
        this.primary = primary;
        this.secondary = secondary;
    }
}
