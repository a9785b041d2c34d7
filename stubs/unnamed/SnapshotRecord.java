// Stand-in for Jetpack Compose's StateRecord: one value of a state object as seen by the snapshot with the given id.
package unnamed;

public abstract class SnapshotRecord {
    public long snapshotId;

    public SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract SnapshotRecord copy(long snapshotId);

    public abstract void assignFrom(SnapshotRecord record);
}
