// Stand-in under a descriptive name: kotlin's withIndex(): each element with its position.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IndexedSequence implements Iterable {
    public final Iterable source;

    public IndexedSequence(Iterable source, byte tag) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        ArrayList items = new ArrayList();
        int index = 0;
        for (Object element : source) {
            items.add(new IndexedItem(index++, element));
        }
        return items.iterator();
    }
}
