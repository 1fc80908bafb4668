// Stand-in under the real name in this package: kotlin.Lazy.
package unnamed;

public interface Lazy extends kotlin.Lazy {
}
