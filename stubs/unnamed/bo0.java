// Stand-in under the shrinker's name: kotlin.Lazy.
package unnamed;

public interface bo0 extends Lazy, LazyValue {
}
