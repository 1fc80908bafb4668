// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public interface FallbackProvider {
    FallbackValue getFallback();
}
