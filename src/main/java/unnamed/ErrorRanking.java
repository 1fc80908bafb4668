/*
 * Maps each SubscriptionError to a rank by its type: 1, 2 or 3 for the three known kinds, and 0
 * for any other.
 */
package unnamed;

/**
 * Which failure of several links is reported: the one that tells the user most. A network failure
 * ranks lowest, then an invalid link, an HTTP status, and an answer without servers.
 */
public final class ErrorRanking {
    public static int rank(SubscriptionError error) {
        if (error instanceof InvalidLinkError) {
            return 1;
        }
        if (error instanceof HttpStatusError) {
            return 2;
        }
        if (error instanceof EmptyNodesError) {
            return 3;
        }
        // Any other subclass lands here and ranks lowest, so it is reported only when no known
        // kind has occurred.
        return 0;
    }
}
