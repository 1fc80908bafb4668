// Compile-only stand-in: kotlinx.coroutines' Incomplete state marker.
package unnamed;

public interface Incomplete {
}
