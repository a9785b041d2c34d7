/*
 * Snapshot record holding a single value. copy makes a new record with the given id and the same
 * value reference, and assignFrom takes the value from another record, which must be a
 * ValueListNode or the cast throws.
 */
package unnamed;

public final class ValueListNode extends SnapshotRecord {
    public Object value;

    @Override
    public final SnapshotRecord copy(long snapshotId) {
        return new ValueListNode(snapshotId, this.value);
    }

    @Override
    public final void assignFrom(SnapshotRecord record) {
        record.getClass();
        this.value = ((ValueListNode) record).value;
    }

    public ValueListNode(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }
}
