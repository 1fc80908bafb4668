// Stand-in under the shrinker's name: kotlin's intercepted() and a compile-only coroutine start.
package unnamed;

public class t60 {
    // intercepted()
    public static kotlin.coroutines.Continuation J(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    // compile-only: the start of a suspend block in merged coroutine code that the app does not run
    public static Object l0(Object block, Object value, Object frame) {
        throw new UnsupportedOperationException("merged library code");
    }
}
