// Stand-in under a descriptive name: kotlin's List.asSequence() (an Iterable over the list).
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListSource implements Iterable {
    public final List list;

    public ListSource(List list, byte tag) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return list.iterator();
    }
}
