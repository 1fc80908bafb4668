// Stand-in under a descriptive name: kotlin.Lazy.
package unnamed;

public interface LazyValue extends kotlin.Lazy {
}
