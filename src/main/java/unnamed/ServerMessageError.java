package unnamed;

import com.fenrorio.app.core.SubscriptionMessage;

// The server answered with a text for the user (a blocked account, a device limit, ...).
public final class ServerMessageError extends SubscriptionError {
    public final SubscriptionMessage subscriptionMessage;

    public ServerMessageError(SubscriptionMessage subscriptionMessage) {
        super(subscriptionMessage.text);
        this.subscriptionMessage = subscriptionMessage;
    }
}
