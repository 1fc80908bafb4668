/*
 * Single-method interface that supplies a ProviderState on demand.
 */
package unnamed;

public interface StateProvider {

    ProviderState getState();

}
