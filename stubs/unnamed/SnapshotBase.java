// Stand-in for Jetpack Compose's Snapshot: an id, the ids it treats as invalid and the observer told of reads in it.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SnapshotBase {
    public final long id;
    public final SnapshotIds invalid;
    public final Function1 readObserver;
    public boolean disposed;

    public SnapshotBase(long id, SnapshotIds invalid, Function1 readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }

    public SnapshotBase(long id, SnapshotIds invalid) {
        this(id, invalid, null);
    }

    public long getId() {
        return id;
    }

    public SnapshotIds getInvalid() {
        return invalid;
    }

    public Function1 getReadObserver() {
        return readObserver;
    }

    public Function1 getWriteObserver() {
        return null;
    }

    public boolean getReadOnly() {
        return true;
    }

    // Only writable snapshots take writes.
    public void recordModified(MutableState state) {
        SnapshotErrors.unsupported();
    }

    public abstract void dispose();

    public abstract SnapshotBase takeNestedSnapshot(Function1 readObserver);

    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    public abstract void notifyObjectsInitialized();

    // Callers hold SnapshotRegistry.lock.
    public void releasePinnedLocked() {
        SnapshotRegistry.close(id);
    }
}
