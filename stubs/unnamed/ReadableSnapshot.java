// Stand-in for Jetpack Compose's ReadonlySnapshot: a snapshot that may be read but not written.
package unnamed;

import kotlin.jvm.functions.Function1;

public class ReadableSnapshot extends SnapshotBase {
    public ReadableSnapshot(long id, SnapshotIds invalid, Function1 readObserver) {
        super(id, invalid, readObserver);
    }

    @Override
    public void dispose() {
        synchronized (SnapshotRegistry.lock) {
            releasePinnedLocked();
        }
    }

    @Override
    public SnapshotBase takeNestedSnapshot(Function1 readObserver) {
        // Keeps only the new observer; Compose merges it with this snapshot's own.
        return new ReadableSnapshot(id, invalid, readObserver);
    }

    @Override
    public void nestedActivated() {
    }

    @Override
    public void nestedDeactivated() {
    }

    @Override
    public void notifyObjectsInitialized() {
    }
}
