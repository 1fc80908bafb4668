/*
 * A checked exception with only a message, so callers must catch or declare it.
 */
package unnamed;

// The core refused a call; the message is its error text.
public final class XrayException extends Exception {
    public XrayException(String message) {
        super(message);
    }
}
