/*
 * A SubscriptionError with the fixed message "no servers"; ErrorRanking gives it the highest rank,
 * 3.
 */
package unnamed;

// The server answered, but the answer holds no usable servers.
public final class EmptyNodesError extends SubscriptionError {
    public EmptyNodesError() {
        super("no servers");
    }
}
