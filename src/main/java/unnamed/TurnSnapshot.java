package unnamed;

// A speaker's turns as published: how many, the longest, the running one and when the last began and ended.
public final class TurnSnapshot {
    public final int count;
    public final long longest;
    public final long currentMs;
    public final long lastEndMs;
    public final long lastStartMs;

    public TurnSnapshot(int count, long longest, long currentMs, long lastEndMs, long lastStartMs) {
        this.count = count;
        this.longest = longest;
        this.currentMs = currentMs;
        this.lastEndMs = lastEndMs;
        this.lastStartMs = lastStartMs;
    }
}
