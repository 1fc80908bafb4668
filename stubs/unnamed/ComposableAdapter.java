// Stand-in: a composable lambda of the lowered app code as real Compose calls it. Compose passes its
// own composer (the second-to-last argument); the adapter hands the app code the wrapper (za0) that
// its casts expect.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableAdapter implements Function2, Function3, Function4 {
    public final Object block;

    public ComposableAdapter(Object block) {
        this.block = block;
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
