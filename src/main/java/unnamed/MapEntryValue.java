/*
 * Mutable map entry produced while iterating a MapBuilder. It keeps its own value field. setValue
 * writes through to the builder reached via owner.base. It then sets the iterator's
 * expectedModCount to the builder's modCount after the put.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public final class MapEntryValue extends MapEntry implements KMutableMap.Entry {
   public final MapBuilderEntries owner;
   public Object value;

   public MapEntryValue(MapBuilderEntries owner, Object key, Object value) {
      super(key, value);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      // Returns the entry's own field, which setValue updates first, rather than looking the key
      // up in the map.
      return this.value;
   }

   /**
    * The local value changes even when the key has left the map. The owner's map is written and
    * source.expectedModCount refreshed only while the key is still present.
    */
   @Override
   public final Object setValue(Object value) {
      Object previous = this.value;
      this.value = value;
      MapBuilderIterator source = (MapBuilderIterator) this.owner.base;
      MapBuilder map = source.builder;
      Object key = getKey();
      if (!map.containsKey(key)) {
         return previous;
      } else if (source.hasNext) {
         if (!source.hasNext) {
            KotlinThrows.noSuchElement();
            return null;
         } else {
            // The key at the iterator's current position is read before the put. resetPath then
            // rebuilds the path from map.node as it stands afterwards, using that key's hash, 0
            // for null.
            TrieNodeIterator node = source.path[source.pathLastIndex];
            Object currentKey = node.buffer[node.index];
            int hash;
            if (currentKey != null) {
               hash = currentKey.hashCode();
            } else {
               hash = 0;
            }

            map.put(key, value);
            source.resetPath(hash, map.node, currentKey, 0);
            source.expectedModCount = map.modCount;
            return previous;
         }
      } else {
         map.put(key, value);
         source.expectedModCount = map.modCount;
         return previous;
      }
   }
}
