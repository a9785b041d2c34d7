// Stand-in for Jetpack Compose's MutableSnapshot: a snapshot that may be written and then applied. State objects of
// the Compose stand-in hold their values directly, so applying has nothing to merge and succeeds.
package unnamed;

import kotlin.jvm.functions.Function1;

public class WritableSnapshot extends SnapshotBase {
    public final Function1 writeObserver;
    // The states written in this snapshot (null until recordModified adds one).
    public java.util.Set<Object> modified;

    public WritableSnapshot(long id, SnapshotIds invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver);
        this.writeObserver = writeObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return writeObserver;
    }

    @Override
    public boolean getReadOnly() {
        return false;
    }

    @Override
    public void recordModified(MutableState state) {
        if (modified == null) {
            modified = new java.util.HashSet<>();
        }
        modified.add(state);
    }

    public WritableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        return (WritableSnapshot) SnapshotRegistry.takeNewSnapshot(new ObserverPairLambda(readObserver, writeObserver, (byte) 4));
    }

    @Override
    public SnapshotBase takeNestedSnapshot(Function1 readObserver) {
        return (SnapshotBase) SnapshotRegistry.takeNewSnapshot(new ReadObserverLambda(readObserver, (byte) 0));
    }

    public ApplyResult apply() {
        dispose();
        return ApplyResult.SUCCESS;
    }

    @Override
    public void dispose() {
        synchronized (SnapshotRegistry.lock) {
            releasePinnedLocked();
        }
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
