// Stand-in under a descriptive name: kotlin.Result.Failure, the box of a runCatching failure.
// FailureResult and ResultFailure are the same box under the other names that the code gives it.
package unnamed;

/**
 * Has no equals or hashCode, unlike kotlin.Result.Failure, so two boxes of one exception are
 * unequal.
 */
public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
