// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator: the entries of a MapBuilder
// through its base iterator.
package unnamed;

public final class MapBuilderEntries {
    public final MapBuilderIterator base;

    public MapBuilderEntries(MapBuilderIterator base) {
        this.base = base;
    }
}
