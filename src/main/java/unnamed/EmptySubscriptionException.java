/*
 * One shared instance behind a private constructor; its stack trace is the one recorded when the
 * class was first initialised.
 */
package unnamed;

// Nothing usable in the payload.
public final class EmptySubscriptionException extends Exception {
    public static final EmptySubscriptionException INSTANCE = new EmptySubscriptionException();

    private EmptySubscriptionException() {
        super("empty subscription");
    }
}
