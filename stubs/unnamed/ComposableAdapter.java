// Stand-in: a composable lambda of the lowered app code as real Compose calls it. Compose passes its
// own composer (the second-to-last argument); the adapter hands the app code the wrapper (za0) that
// its casts expect. It tells Kotlin's casts its arity (the block's), as Kotlin lambdas do.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableAdapter extends kotlin.jvm.internal.Lambda implements Function2, Function3, Function4 {
    public final Object block;

    public ComposableAdapter(Object block) {
        super(block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2);
        this.block = block;
    }

    // A content lambda with a receiver called from Kotlin, where a cast to a function type would
    // check the arity of Compose's own lambdas (which answer 2).
    public static Object call(Object content, Object receiver, Object composer, int changed) {
        return ((Function3) content).invoke(receiver, composer, changed);
    }

    public static Object of(Object block) {
        return block == null || block instanceof ComposableAdapter ? block : new ComposableAdapter(block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(za0.of(composer), changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((Function3) block).invoke(receiver, za0.of(composer), changed);
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return ((Function4) block).invoke(first, second, za0.of(composer), changed);
    }
}
