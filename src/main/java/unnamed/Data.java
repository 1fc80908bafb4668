/*
 * Key/value bag backed by a HashMap that is filled at construction by copying either another
 * instance or a LinkedHashMap. Equality and hashing compare array values by deep content rather
 * than identity, so two instances holding equal arrays are equal and hash alike. toString lists
 * the entries through a formatting lambda. A shared EMPTY instance is built in the static
 * initializer.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Data {
    public static final Data EMPTY;
    public final HashMap values;

    static {
        LinkedHashMap map = new LinkedHashMap<>();
        Data data = new Data(map);
        DataCodec.toBytes(data);
        EMPTY = data;
    }

    public Data(Data other) {
        // Calling getClass() throws a NullPointerException for a null argument before its map is
        // read.
        other.getClass();
        this.values = new HashMap<>(other.values);
    }

    public final boolean hasString(String key) {
        Object value = this.values.get(key);
        return value != null && String.class.isAssignableFrom(value.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Data.class.equals(obj.getClass())) {
            return false;
        }
        HashMap otherValues = ((Data) obj).values;
        Set<String> keySet = this.values.keySet();
        // The key sets must match first, so the loop only has to visit this instance's keys.
        if (!Equality.areEqual(keySet, otherValues.keySet())) {
            return false;
        }
        for (String key : keySet) {
            Object mine = this.values.get(key);
            Object theirs = otherValues.get(key);
            boolean same;
            // A null value equals only another null; a key mapped to null still counts as present.
            if (mine == null || theirs == null) {
                same = mine == theirs;
            } else if ((mine instanceof Object[]) && (theirs instanceof Object[])) {
                same = ArrayHelpers.contentDeepEquals((Object[]) mine, (Object[]) theirs);
            } else {
                same = mine.equals(theirs);
            }
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            Object value = entry.getValue();
            // Matches equals: an array entry hashes as key hash XOR deep array hash, the same
            // key^value form Map.Entry uses, so equal instances hash the same; summing keeps the
            // result independent of iteration order.
            hash += value instanceof Object[] ? Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value)
                    : entry.hashCode();
        }
        return hash * 31;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("Data {"),
                IterableHelpers.joinToString((Iterable) this.values.entrySet(), null, null, null, new FormatLambda((byte) 2), 31), "}");
    }

    public Data(LinkedHashMap map) {
        // The HashMap copy constructor is used, so later changes to the caller's map do not reach
        // this instance.
        this.values = new HashMap<>(map);
    }

}
