/*
 * Value pair of an item id and its state, with equality, hashing and a readable string built from
 * both fields.
 */
package unnamed;

public final class IdAndState {
    public String itemId;
    public ItemState state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdAndState)) {
            return false;
        }
        IdAndState that = (IdAndState) other;
        if (!UiHelpers.areEqual(this.itemId, that.itemId)) {
            return false;
        }
        // state is compared by identity, not by equals.
        return this.state == that.state;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the state hash, e.g. 2 and 5 give 67; both fields
        // must be non-null here.
        int result = this.itemId.hashCode() * 31;
        return this.state.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.itemId + ", state=" + this.state + ")";
    }
}
