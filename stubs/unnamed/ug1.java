// Stand-in under the shrinker's name: kotlin.Result.Failure, the box of a runCatching failure.
package unnamed;

public final class ug1 {
    public final Throwable a;

    public ug1(Throwable exception) {
        this.a = exception;
    }
}
