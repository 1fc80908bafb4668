/*
 * A checked exception that carries the reason as its message.
 */
package unnamed;

// The Xray config cannot be built.
public final class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
