/*
 * Sorts AppInfo entries by label, ignoring case, so that the bypass list can be shown
 * alphabetically.
 */
package unnamed;

import java.util.Comparator;

// Orders the bypass list by app name, as a person reads it: case does not matter.
public final class AppComparator implements Comparator {
    public final int tag;

    public AppComparator(int tag) {
        this.tag = tag;
    }

    @Override
    public int compare(Object first, Object second) {
        // "apple" sorts before "Banana" here. Plain String.compareTo would put "Banana" first,
        // because capital letters come before lower-case ones.
        return String.CASE_INSENSITIVE_ORDER.compare(((AppInfo) first).label, ((AppInfo) second).label);
    }
}
