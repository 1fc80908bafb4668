// Stand-in under a descriptive name: kotlin.collections.IndexedValue (see qf0).
package unnamed;

public final class IndexedItem extends qf0 {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        super(index, value);
        this.index = index;
        this.value = value;
    }
}
