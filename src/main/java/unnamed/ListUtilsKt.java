/*
 * List helpers for appending every element of an iterable and for removing the last element.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ListUtilsKt extends ListBase {
    public static void addAllTo(final AbstractList list, final Iterable iterable) {
        list.getClass();
        iterable.getClass();
        // An iterable that is not a Collection is copied element by element; a Collection goes
        // through a single addAll call.
        if (!(iterable instanceof Collection)) {
            final Iterator<Object> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
            return;
        }
        list.addAll((Collection)iterable);
    }

    public static Object removeLastOrNull(final AbstractList list) {
        list.getClass();
        // An empty list gives null instead of throwing.
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(list.size() - 1);
    }

    public static Object removeLastOrThrow(final AbstractList list) {
        if (!list.isEmpty()) {
            return list.remove(list.size() - 1);
        }
        // An empty list goes to failMessage; the null return is reached only if that call returns.
        Preconditions3.failMessage("List is empty.");
        return null;
    }
}
