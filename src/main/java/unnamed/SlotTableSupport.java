/*
 * Static helpers for a slot table stored as five ints per slot, with anchors searched by location.
 * The binary search requires the anchor list to be ordered by effective location.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableSupport {

    public static final SlotWriterRef requireComposition(SlotWriterRef ref) {
        // A non-null ref is returned as is; null reports an "Inconsistent composition" failure and
        // aborts.
        SlotWriterRef ref2 = ref instanceof SlotWriterRef ? ref : null;
        if (ref2 != null) {
            return ref2;
        }
        ComposeErrors.fail("Inconsistent composition");
        Preconditions3.abort();
        return null;
    }

    public static final int binarySearchInsert(ArrayList arrayList, int i, int i2) {
        int binarySearch = binarySearch(arrayList, i, i2);
        // A miss is turned into its insertion point; for example, -(2 + 1) = -3 becomes 2.
        return binarySearch >= 0 ? binarySearch : -(binarySearch + 1);
    }

    public static final int binarySearch(ArrayList arrayList, int i, int i2) {
        int i3 = 0;
        int size = arrayList.size() - 1;
        while (i3 <= size) {
            int i4 = (i3 + size) >>> 1;
            int i5 = ((SlotAnchor) arrayList.get(i4)).location;
            // A negative location counts from the end, so i2 is added before comparing; for
            // example, -3 with i2 = 10 compares as 7.
            if (i5 < 0) {
                i5 += i2;
            }
            int D = Checks.compare(i5, i);
            if (D < 0) {
                i3 = i4 + 1;
            } else {
                if (D <= 0) {
                    return i4;
                }
                size = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    public static final int slotSize(int[] iArr, int i) {
        // Adds the bit count of the slot's second int, shifted right by 28, to the slot's fifth
        // int.
        return Integer.bitCount(iArr[(i * 5) + 1] >> 28) + iArr[(i * 5) + 4];
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    // Replaces the low bits while keeping the top six flag bits.
    public static final void setSlotKey(int[] iArr, int i, int i2) {
        // The key sits in the slot's second int, at i * 5 + 1; i2 is not masked, so it must fit in
        // the low 26 bits or it would set flag bits.
        int i3 = (i * 5) + 1;
        iArr[i3] = i2 | (iArr[i3] & 0xfc000000);
    }
}
