package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Values view over one of two map kinds, chosen by {@code kind}.
 */
public final class MapValuesView extends AbstractCollection implements Collection, MutableCollectionMarker {

    /**
     * kind 0 expects a HashMapBase and any other value a TrieHashMap. A mismatched map throws
     * ClassCastException on first use.
     */
    public final byte kind;
    public final Object map;

    public MapValuesView(Object map, byte b) {
        super();
        kind = b;
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
        case 0:
            // Values cannot be added without keys, so add always throws.
            throw new UnsupportedOperationException();
        default:
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        switch (kind) {
        case 0:
            throw new UnsupportedOperationException();
        default:
            // super.addAll calls add, so any non-empty input throws, while an empty one returns
            // false.
            return super.addAll(elements);
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
        case 0: {
            HashMapBase builderMap = (HashMapBase) map;
            builderMap.clear();
            return;
        }
        default: {
            TrieHashMap trieMap = (TrieHashMap) map;
            trieMap.clear();
            return;
        }
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
        case 0: {
            HashMapBase builderMap = (HashMapBase) map;
            return builderMap.containsValue(element);
        }
        default: {
            TrieHashMap trieMap = (TrieHashMap) map;
            return trieMap.containsValue(element);
        }
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
        case 0: {
            HashMapBase builderMap = (HashMapBase) map;
            return builderMap.isEmpty();
        }
        default:
            // This relies on size(), so it is true exactly when the trie's count is 0.
            return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
        case 0: {
            HashMapBase builderMap = (HashMapBase) map;
            return new HashMapIterator(builderMap, (byte) 2);
        }
        default: {
            TrieHashMap trieMap = (TrieHashMap) map;
            ElementHolder[] elementHolders = new ElementHolder[8];
            // Each iterator gets its own eight holders; none are shared between iterators.
            for (int i = 0; i < 8; i++) elementHolders[i] = new ValueElementHolder((byte) 2);
            return new ElementIterator(trieMap, elementHolders);
        }
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
        case 0: {
            HashMapBase builderMap = (HashMapBase) map;
            // Checked before searching, so a read-only map throws even when the value is absent.
            builderMap.checkMutable();
            int i = builderMap.length;
            int idx = -1;
            // Search backwards for a live slot holding the value
            while (--i >= 0) {
                // A negative presence entry marks a removed slot. Only the highest-index match is
                // removed.
                if (builderMap.presence[i] >= 0 && ValueEquality.areEqual(builderMap.valueSlots[i], element)) {
                    idx = i;
                    break;
                }
            }
            if (idx < 0) return false;
            builderMap.removeAt(idx);
            return true;
        }
        default:
            return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (kind) {
        case 0: {
            HashMapBase builderMap = (HashMapBase) map;
            // Fails on a read-only map before any element is visited.
            builderMap.checkMutable();
            return super.removeAll(elements);
        }
        default:
            return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (kind) {
        case 0: {
            HashMapBase builderMap = (HashMapBase) map;
            builderMap.checkMutable();
            return super.retainAll(elements);
        }
        default:
            return super.retainAll(elements);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
        case 0: {
            HashMapBase builderMap = (HashMapBase) map;
            // This uses count, not length, because length also covers removed slots.
            return builderMap.count;
        }
        default: {
            TrieHashMap trieMap = (TrieHashMap) map;
            return trieMap.count;
        }
        }
    }
}
