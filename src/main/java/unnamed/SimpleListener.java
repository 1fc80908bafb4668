/*
 * Observer interface whose attach, detach and update callbacks do nothing by default, so an
 * implementer overrides only the ones it needs.
 */
package unnamed;

public interface SimpleListener extends StateObserver {
    default void onAttach(StateOwner owner) {
    }

    default void onDetach(StateOwner owner) {
    }

    default void onUpdate(StateOwner owner) {
    }
}
