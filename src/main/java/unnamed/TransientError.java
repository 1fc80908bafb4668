/*
 * Only passes its message to SubscriptionError; the type alone marks this case.
 */
package unnamed;

// The server could not be reached or the connection broke: trying again later may help.
public final class TransientError extends SubscriptionError {
    public TransientError(String message) {
        super(message);
    }
}
