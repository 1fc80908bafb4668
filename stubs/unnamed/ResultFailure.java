// Stand-in under a descriptive name: kotlin.Result.Failure, the box of a runCatching failure.
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
