// Compile-only stand-in: the coroutine context as merged library code (StateProvider) reads it.
package unnamed;

public interface ProviderState extends kotlin.coroutines.CoroutineContext {
}
