/*
 * Set backed by an IndexedMap. size reads map.size, and each iterator starts with index at size -
 * 1 and lastReturned at -1, published after a store-store fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet extends AbstractSet {
   public final IndexedMap map;

   public MapKeySet(IndexedMap map) {
      super();
      this.map = map;
   }

   @Override
   public final Iterator iterator() {
      KeyIterator iterator = new KeyIterator();
      iterator.index = (iterator.owner = this.map).size - 1;
      iterator.lastReturned = -1;
      VarHandle.storeStoreFence();
      return iterator;
   }

   @Override
   public final int size() {
      return this.map.size;
   }
}
