/*
 * A SubscriptionError with the fixed message "invalid link"; ErrorRanking ranks it 1.
 */
package unnamed;

// The link is not an http(s) URL.
public final class InvalidLinkError extends SubscriptionError {
    public InvalidLinkError() {
        super("invalid link");
    }
}
