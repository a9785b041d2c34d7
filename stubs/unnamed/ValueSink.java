// Stand-in for the receiver of SnapshotConsumer's function reference: takes each item handed to it.
package unnamed;

public interface ValueSink {
    void accept(ConsumedItem item);
}
