package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Wraps an optional parent. When there is no parent, SnapshotRegistry.global stands in for it in every delegating
 * method.
 */
public final class DelegatingStyle extends SnapshotBase {
    public final SnapshotBase parent;
    public final boolean inheritStyle;
    public final boolean propagateCancel;
    public Function1 resolvedStyle;
    public final long createdAt;

    public DelegatingStyle(SnapshotBase parent, Function1 style, boolean inheritStyle, boolean propagateCancel) {
        super(0L, SnapshotIds.EMPTY);
        this.parent = parent;
        this.inheritStyle = inheritStyle;
        this.propagateCancel = propagateCancel;

        Function1 base;
        // resolvedStyle is built over the parent's getReadObserver() when the parent and that value are both
        // non-null, and over SnapshotRegistry.global.readObserver otherwise.
        if (parent != null) {
            base = parent.getReadObserver();
            if (base != null) {
                this.resolvedStyle = SnapshotRegistry.mergedReadObserver(style, base, inheritStyle);
                // createdAt is final, so each of the two exit paths must assign it exactly once.
                this.createdAt = SnapshotRegistry.currentThreadId();
                return;
            }
        }
        base = SnapshotRegistry.global.readObserver;
        this.resolvedStyle = SnapshotRegistry.mergedReadObserver(style, base, inheritStyle);
        this.createdAt = SnapshotRegistry.currentThreadId();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The local flag is always set, but the cancel reaches the parent only when
        // propagateCancel is true.
        if (this.propagateCancel) {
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
        return this.resolvedStyle;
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
    public final SnapshotBase takeNestedSnapshot(Function1 style) {
        style = SnapshotRegistry.mergedReadObserver(style, this.resolvedStyle, true);
        // With inheritStyle, the merged style goes to the parent's takeNestedSnapshot. Otherwise, the parent's
        // takeNestedSnapshot(null) result is combined with the merged style through SnapshotRegistry.transparentSnapshot.
        return this.inheritStyle ? this.resolveParent().takeNestedSnapshot(style) : SnapshotRegistry.transparentSnapshot(this.resolveParent().takeNestedSnapshot(null), style, true);
    }

    public final SnapshotBase resolveParent() {
        SnapshotBase parent = this.parent;
        return parent != null ? parent : SnapshotRegistry.global;
    }
}
