package unnamed;

public final class MapEntryValue extends oj0 implements mb0 {
   public final jv0 owner;
   public Object value;

   public MapEntryValue(jv0 owner, Object key, Object value) {
      super(key, value, (byte) 0);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   /**
    * The local value changes even when the key has left the map. The owner's map is written and
    * source.k refreshed only while the key is still present.
    */
   @Override
   public final Object setValue(Object value) {
      Object previous = this.value;
      this.value = value;
      hv0 source = (hv0) this.owner.f;
      gv0 map = source.h;
      Object key = this.f;
      if (!map.containsKey(key)) {
         return previous;
      } else if (source.g) {
         if (!source.g) {
            pb.o();
            return null;
         } else {
            zl1 node = source.c[source.f];
            Object currentKey = node.c[node.g];
            // A null current key hashes to 0. The hash is taken before map.put runs.
            int hash;
            if (currentKey != null) {
               hash = currentKey.hashCode();
            } else {
               hash = 0;
            }

            map.put(key, value);
            source.c(hash, map.g, currentKey, 0);
            source.k = map.i;
            return previous;
         }
      } else {
         map.put(key, value);
         source.k = map.i;
         return previous;
      }
   }
}
