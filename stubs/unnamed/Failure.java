// Stand-in under a descriptive name: kotlin.Result.Failure, the box of a runCatching failure.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
