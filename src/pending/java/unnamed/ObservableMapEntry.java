/*
 * Map entry that keeps its value locally and, on setValue, writes the new value through to the
 * owner's backing map while its key is still there, returning the previous value either way.
 */
package unnamed;

public final class ObservableMapEntry extends ReadOnlyEntry implements MutableEntry {
  public MapOwner owner;
  public Object value2;

  @Override
  public final Object getValue() {
    return this.value2;
  }

  @Override
  public final Object setValue(Object newValue) {
    Object oldValue = this.value2;
    this.value2 = newValue;
    MapOwner mapOwner = this.owner;
    Object entryKey = this.key;
    MapStorage storage = (MapStorage)mapOwner.storage;
    MapBacking backing = storage.backing;
    if (!backing.containsKey(entryKey)) {
      return oldValue;
    } else {
      // During an active traversal, the write goes through and reposition gets the current path
      // slot's key hash (0 for a null key), so the traversal carries on from the same key.
      if (storage.active) {
        if (!storage.active) {
          Assertions.fail();
          return null;
        }

        MapSlot slot = storage.path[storage.pathIndex];
        Object currentKey = slot.buffer[slot.index];
        backing.put(entryKey, this.value2);
        int hash;
        if (currentKey != null) {
          hash = currentKey.hashCode();
        } else {
          hash = 0;
        }

        storage.reposition(hash, backing.root, currentKey, 0);
      } else {
        backing.put(entryKey, newValue);
      }

      // Syncs the expected count with the backing map so this write is not treated as an outside
      // modification.
      storage.expectedModCount = backing.modCount;
      return oldValue;
    }
  }

   public ObservableMapEntry(Object key, Object value) {
     super(key, value);
   }
}
