package unnamed;

// One speaker's turns, kept by the service's speakerHistory holder (TaggedHolder.recordTurn).
public final class TurnRecord {
    public int count;
    public long currentMs;
    public long longestMs;
    public long lastEndMs;
    public long lastStartMs;
}
