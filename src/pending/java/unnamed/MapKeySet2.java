/*
 * Read-only set view over a jt1 map's keys that also carries lower and upper bound objects. Size
 * and membership queries go straight to the map, and iteration starts from the lower bound.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet2 extends AbstractImmutableSet implements Set, Collection, Sized {
    /**
     * The shared empty instance uses NONE for both bounds and jt1.f as its map.
     */
    public static final MapKeySet2 EMPTY = new MapKeySet2(PolicyKind.NONE, PolicyKind.NONE, jt1.f);
    public final Object lowerBound;
    public final jt1 map;
    public final Object upperBound;

    public MapKeySet2(Object lowerBound, Object upperBound, jt1 map) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // The size is read from the map's e field rather than counted.
        return this.map.e;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        CollectionIterator collectionIterator = new CollectionIterator((byte) 3);
        // The iterator begins at lowerBound and walks the map; upperBound is not handed to it.
        collectionIterator.current = this.lowerBound;
        collectionIterator.source = this.map;
        VarHandle.storeStoreFence();
        return collectionIterator;
    }
}
