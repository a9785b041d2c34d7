package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Wraps an optional parent. When there is no parent, SnapshotRegistry.global stands in for it in every delegating
 * method.
 */
public final class TransparentObserverSnapshot extends SnapshotBase {
    public final SnapshotBase parent;
    public final boolean mergeParentObservers;
    public final boolean ownsParent;
    public Function1 mergedReadObserver;
    public final long threadId;

    public TransparentObserverSnapshot(SnapshotBase parent, Function1 readObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(0L, SnapshotIds.EMPTY);
        this.parent = parent;
        this.mergeParentObservers = mergeParentObservers;
        this.ownsParent = ownsParent;

        Function1 base;
        // mergedReadObserver is built over the parent's getReadObserver() when the parent and that value are both
        // non-null, and over SnapshotRegistry.global.readObserver otherwise.
        if (parent != null) {
            base = parent.getReadObserver();
            if (base != null) {
                this.mergedReadObserver = SnapshotRegistry.mergedReadObserver(readObserver, base, mergeParentObservers);
                // threadId is final, so each of the two exit paths must assign it exactly once.
                this.threadId = SnapshotRegistry.currentThreadId();
                return;
            }
        }
        base = SnapshotRegistry.global.readObserver;
        this.mergedReadObserver = SnapshotRegistry.mergedReadObserver(readObserver, base, mergeParentObservers);
        this.threadId = SnapshotRegistry.currentThreadId();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The local flag is always set, but the dispose reaches the parent only when
        // ownsParent is true.
        if (this.ownsParent) {
            SnapshotBase parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final SnapshotIds getInvalid() {
        return this.resolveParent().getInvalid();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.mergedReadObserver;
    }

    @Override
    public final boolean getReadOnly() {
        return this.resolveParent().getReadOnly();
    }

    @Override
    public final long getId() {
        return this.resolveParent().getId();
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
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
        this.resolveParent().notifyObjectsInitialized();
    }

    @Override
    public final void recordModified(MutableState state) {
        this.resolveParent().recordModified(state);
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 readObserver) {
        readObserver = SnapshotRegistry.mergedReadObserver(readObserver, this.mergedReadObserver, true);
        // With mergeParentObservers, the merged observer goes to the parent's takeNestedSnapshot. Otherwise, the parent's
        // takeNestedSnapshot(null) result is combined with the merged observer through SnapshotRegistry.transparentSnapshot.
        return this.mergeParentObservers ? this.resolveParent().takeNestedSnapshot(readObserver) : SnapshotRegistry.transparentSnapshot(this.resolveParent().takeNestedSnapshot(null), readObserver, true);
    }

    public final SnapshotBase resolveParent() {
        SnapshotBase parent = this.parent;
        return parent != null ? parent : SnapshotRegistry.global;
    }
}
