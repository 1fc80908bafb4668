/*
 * Collects booleans in a growable backing array in which only the first size slots are live;
 * toArray copies just that prefix.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder {
    public boolean[] buffer;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int p0) {
        boolean[] current = this.buffer;
        if (current.length < p0) {
            int doubled = current.length * 2;
            // The array grows to twice its old length, or to p0 if that is larger. For example,
            // length 4 with p0 6 becomes 8, and length 4 with p0 10 becomes 10.
            this.buffer = Arrays.copyOf(current, p0 < doubled ? doubled : p0);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
