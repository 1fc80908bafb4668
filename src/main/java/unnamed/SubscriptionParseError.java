/*
 * Keeps the whole SubscriptionMessage, and its text doubles as the exception message.
 */
package unnamed;

import com.fenrorio.app.core.SubscriptionMessage;

// The payload is a message for the user rather than a list of servers.
public class SubscriptionParseError extends Exception {
    public final SubscriptionMessage message;

    public SubscriptionParseError(SubscriptionMessage message) {
        // message must not be null, because its text is read before the field is set.
        super(message.text);
        this.message = message;
    }
}
