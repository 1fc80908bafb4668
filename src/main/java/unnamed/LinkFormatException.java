/*
 * Checked, so callers must catch or declare it; it carries only a message.
 */
package unnamed;

// A link in a scheme that ShareLinkParser does not read: the subscription keeps it unparsed.
public class LinkFormatException extends Exception {
    public LinkFormatException(String message) {
        super(message);
    }
}
