/*
 * On each compute call, returns the value at a fixed index of the owner's state entries, read
 * fresh every time rather than cached.
 */
package unnamed;

public final class ValueSupplier implements Producer {

    public final SlotOwner source;

    public final int index;

    public ValueSupplier(SlotOwner owner, int i) {
        this.source = owner;
        this.index = i;
    }

    @Override
    public final Object compute() {
        return this.source.state.entries.valueAt(this.index);
    }
}
