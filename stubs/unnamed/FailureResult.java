// Stand-in under a descriptive name: kotlin.Result.Failure, the box of a runCatching failure.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
