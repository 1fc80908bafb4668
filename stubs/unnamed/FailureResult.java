// Stand-in under a descriptive name: kotlin.Result.Failure (see Failure).
package unnamed;

public final class FailureResult extends Failure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
