// Stand-in under a descriptive name: kotlin's EmptySet (internal there), the one empty set.
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class ImmutableEmptySet extends AbstractSet implements Serializable {
    public static final ImmutableEmptySet INSTANCE = new ImmutableEmptySet();

    private ImmutableEmptySet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
