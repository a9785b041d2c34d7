/*
 * Snapshot record carrying one long timestamp; copy makes a record for a new snapshot id with the
 * same value, and assignFrom expects another TimedLong.
 */
package unnamed;

final public class TimedLong extends SnapshotRecord {
    public long timestamp;

    public TimedLong(long snapshotId, long timestamp) {
        super(snapshotId);
        this.timestamp = timestamp;
    }

    @Override
    public final void assignFrom(SnapshotRecord record) {
        this.timestamp = ((TimedLong)record).timestamp;
    }

    @Override
    public final SnapshotRecord copy(long snapshotId) {
        return new TimedLong(snapshotId, this.timestamp);
    }
}
