// Stand-in under the shrinker's name: kotlin's SynchronizedLazyImpl (final there).
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class nx1 implements bo0 {
    private final kotlin.Lazy lazy;

    public nx1(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
