/*
 * A snapshot that only records reads: it reports a read observer but no write observer, rejects
 * every write, and is freed by reference counting. Creating a writable child pins this snapshot
 * and hands the child both read observers merged.
 */
package unnamed;

public final class ReadOnlySnapshot extends Snapshot {
    public final Function1 readObserver;
    public int refCount;

    public ReadOnlySnapshot(long j, SnapshotIds snapshotIds, Function1 function1) {
        super(j, snapshotIds);
        this.readObserver = function1;
        // The count starts at one for the creator; addRef and releaseRef move it, and dispose runs
        // when it drops to zero.
        this.refCount = 1;
    }

    @Override
    public final void release() {
        // Guarded by disposed, so a second release neither drops the count again nor closes the
        // snapshot twice; closeLocked runs under the shared snapshot lock.
        if (!this.disposed) {
            releaseRef();
            this.disposed = true;
            synchronized (Snapshots.lock) {
                closeLocked();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void addRef() {
        this.refCount++;
    }

    @Override
    public final void releaseRef() {
        if (--this.refCount == 0) {
            dispose();
        }
    }

    @Override
    public final void disposeSelf() {
    }

    @Override
    public final void rejectWrite(StateRecord record) {
        SnapshotState snapshotState = Snapshots.globalState;
        // Always throws: no state object can be changed through this snapshot.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot createWritableChild(Function1 function1) {
        // Pinned before the child is built; the child gets the caller's observer merged with this
        // snapshot's read observer.
        Snapshots.pin(this);
        return new WritableChild(this.id, this.state, Snapshots.mergeObservers(function1, this.readObserver, true), this);
    }
}
