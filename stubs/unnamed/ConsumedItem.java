// Stand-in for the item SnapshotConsumer hands to its ValueSink; nothing is called on it.
package unnamed;

public interface ConsumedItem {
}
