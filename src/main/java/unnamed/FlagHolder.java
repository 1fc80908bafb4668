/*
 * Holds bit flags in an atomic int that starts at zero; any thread can set a bit and nothing here
 * clears one. isEmpty tests a bit, and setEmpty ORs it in with a compare-and-set retry loop.
 */
package unnamed;

public abstract class FlagHolder implements FlagSource {

    public final AtomicFlags elements;

    public FlagHolder() {
        this.elements = new AtomicFlags(0);
    }

    public final boolean isEmpty(int flag) {
        return (this.elements.get() & flag) != 0;
    }

    public final void setEmpty(int flag) {
        AtomicFlags flags;
        int current;
        do {
            flags = this.elements;
            current = flags.get();
            // A bit that is already set returns without writing; otherwise the loop retries
            // whenever another thread changed the value between get and compareAndSet.
            if ((flag & current) != 0) {
                return;
            }
        } while (!flags.compareAndSet(current, current | flag));
    }
}
