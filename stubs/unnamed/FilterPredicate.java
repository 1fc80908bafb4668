// Stand-in under a descriptive name: kotlin's Comparator from a comparing function (a Function2
// that returns the comparison as an Int).
package unnamed;

import java.util.Comparator;

public final class FilterPredicate implements Comparator {
    public final kotlin.jvm.functions.Function2 compare;

    public FilterPredicate(kotlin.jvm.functions.Function2 compare, byte tag) {
        this.compare = compare;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) compare.invoke(first, second)).intValue();
    }
}
