package unnamed;

final public class TimedLong extends kd1 {
    public long timestamp;

    public TimedLong(long timeStampPts, long timestamp) {
        super(timeStampPts);
        this.timestamp = timestamp;
    }

    @Override
    public final void a(kd1 record) {
        // record must be a TimedLong, or the cast throws ClassCastException.
        this.timestamp = ((TimedLong)record).timestamp;
    }

    @Override
    public final kd1 b(long offset) {
        return new TimedLong(offset, this.timestamp);
    }
}
