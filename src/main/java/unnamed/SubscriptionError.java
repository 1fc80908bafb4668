/*
 * Abstract checked base that holds only a message; subclasses such as TransientError pass theirs
 * up.
 */
package unnamed;

// Why a subscription could not be fetched; the view model shows each kind with its own text.
public abstract class SubscriptionError extends Exception {
    public SubscriptionError(String message) {
        super(message);
    }
}
