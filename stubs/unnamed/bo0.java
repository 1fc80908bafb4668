// Stand-in under the shrinker's name: kotlin.Lazy.
package unnamed;

import kotlin.Lazy;

public interface bo0 extends Lazy, LazyValue {
}
