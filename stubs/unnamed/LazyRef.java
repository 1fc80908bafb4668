// Stand-in: a kotlin.Lazy seen through the shrinker's names for it (bo0, LazyValue, Lazy).
package unnamed;

public final class LazyRef implements bo0 {
    private final kotlin.Lazy lazy;

    public LazyRef(kotlin.Lazy lazy) {
        this.lazy = lazy;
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
