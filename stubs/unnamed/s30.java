// Stand-in under the shrinker's name: kotlin's EmptyList (internal there), the one empty list.
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public class s30 extends AbstractList implements RandomAccess, Serializable {
    public static final s30 e = new s30();

    protected s30() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return e;
    }
}
