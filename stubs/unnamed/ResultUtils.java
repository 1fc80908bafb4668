// Stand-in under a descriptive name: kotlin.Result.exceptionOrNull over the FailureResult box.
package unnamed;

public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
