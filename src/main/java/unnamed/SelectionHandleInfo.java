/*
 * Immutable description of a selection handle: its type, a long position, an anchor and a
 * visibility flag. equals, hashCode and toString handle the position through OffsetUtils rather
 * than as a plain number. hashCode folds the fields in the same order as equals, multiplying by 31
 * at each step.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleType handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionHandleInfo)) return false;

        SelectionHandleInfo that = (SelectionHandleInfo)other;
        if (handle != that.handle) return false;

        // Position equality is delegated to OffsetUtils.equal; handle and anchor compare by
        // reference.
        return OffsetUtils.equal(position, that.position) &&
                anchor == that.anchor &&
                visible == that.visible;
    }

    @Override
    public final int hashCode() {
        int result = handle.hashCode() * 31;
        int mixed = Formatter.mixLong(position, result, 31);
        int withAnchor = (anchor.hashCode() + mixed) * 31;
        return Boolean.hashCode(this.visible) + withAnchor;
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(" +
                "handle=" + handle +
                ", position=" + OffsetUtils.format(position) +
                ", anchor=" + anchor +
                ", visible=" + visible +
                ")";
    }
}
