/*
 * A checked exception whose only state is the message it hands to Exception.
 */
package unnamed;

// A malformed share link: the subscription skips it.
public final class ShareLinkException extends Exception {
    public ShareLinkException(String message) {
        super(message);
    }
}
