// Stand-in: kotlin's Function0 as ActionTask implements it (execute is its invoke), so the UI can
// hand it on as a click lambda.
package unnamed;

public interface Task extends Func0 {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
