// Stand-in for Jetpack Compose's SnapshotIdSet: the ids of the snapshots that were open when a snapshot was taken.
package unnamed;

import java.util.TreeSet;

public final class SnapshotIds {
    public static final SnapshotIds EMPTY = new SnapshotIds(new TreeSet<>());
    private final TreeSet<Long> ids;

    private SnapshotIds(TreeSet<Long> ids) {
        this.ids = ids;
    }

    public SnapshotIds with(long id) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.add(id);
        return new SnapshotIds(copy);
    }

    public SnapshotIds without(long id) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.remove(id);
        return new SnapshotIds(copy);
    }
}
