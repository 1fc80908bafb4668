/*
 * Adds no state to SubscriptionParseError; it differs from its parent only by type, for catch
 * clauses.
 */
package unnamed;

import com.fenrorio.app.core.SubscriptionMessage;

public final class SubscriptionMessageException extends SubscriptionParseError {
    public SubscriptionMessageException(SubscriptionMessage message) {
        super(message);
    }
}
