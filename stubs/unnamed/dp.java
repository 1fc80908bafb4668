// Stand-in under the shrinker's name: Compose's ComposableLambdaImpl, made by
// composableLambdaInstance(key, tracked, block) around the app's block (see ComposableAdapter).
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class dp implements ha0, Function3, Function4 {
    public final ComposableLambda lambda;

    public dp(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, ComposableAdapter.of(block));
    }

    @Override
    public Object f(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((Function3) lambda).invoke(receiver, composer, changed);
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return ((Function4) lambda).invoke(first, second, composer, changed);
    }
}
