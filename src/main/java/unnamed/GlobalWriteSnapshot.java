/*
 * Writable snapshot that acts as the global one. It can spawn nested read-only and mutable
 * snapshots through SnapshotRegistry, but it cannot be applied or be used as the parent of nested
 * activation. Disposing it releases its pinned state under the registry lock, and notifying that
 * objects were initialized advances the global snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalWriteSnapshot extends WritableSnapshot {

    @Override
    public final WritableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        // Both observers are wrapped together so the new snapshot reports reads and writes.
        ObserverPairLambda observer = new ObserverPairLambda(readObserver, writeObserver, (byte) 4);
        return (WritableSnapshot) SnapshotRegistry.takeNewSnapshot(new SnapshotCreateLambda(observer, (byte) 3));
    }

    @Override
    public final void dispose() {
        // The registry lock guards the pinning state that other snapshots share.
        synchronized (SnapshotRegistry.lock) {
            this.releasePinnedLocked();
        }
    }

    @Override
    public final void nestedActivated() {
        // Nested activation bookkeeping is not supported here; the call is not expected to return,
        // and the throw only ends the method.
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        SnapshotRegistry.advanceGlobalSnapshot();
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 readObserver) {
        ReadObserverLambda observer = new ReadObserverLambda(readObserver, (byte) 0);
        return (ReadableSnapshot) SnapshotRegistry.takeNewSnapshot(new SnapshotCreateLambda(observer, (byte) 3));
    }

    @Override
    public final ApplyResult apply() {
        // Changes in the global snapshot are published only by advancing it.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalWriteSnapshot(long id, SnapshotIds invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
