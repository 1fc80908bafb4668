/*
 * A SubscriptionError that keeps the status code; its message is "HTTP " plus the code, for
 * example "HTTP 404".
 */
package unnamed;

// The server answered with a status other than 2xx and no message to show.
public final class HttpStatusError extends SubscriptionError {
    public final int statusCode;

    public HttpStatusError(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }
}
