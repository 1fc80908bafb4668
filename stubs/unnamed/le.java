// Stand-in under the shrinker's name: androidx.lifecycle's ViewModelLazy (final there), the
// activity's `by viewModels()`.
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Delegates getValue and isInitialized to a ViewModelLazy built from the same four producers.
 */
public final class le implements kotlin.Lazy {
    private final ViewModelLazy real;

    public le(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.real = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
