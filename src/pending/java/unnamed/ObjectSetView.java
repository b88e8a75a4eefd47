/*
 * Presents an ef1 as a java.util.Set: writes go to mutableMap, reads go to map, and the size is
 * read from field g. Bulk add and remove report true when g changed, and equals and hashCode defer
 * to map. removeAll repeats the hash lookup itself for each element and removes a found slot with
 * i.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetView implements ou0, Set, MatchSequence {

    public ef1 mutableMap;

    public ef1 map;

    @Override

    public final boolean add(Object obj) {

        return mutableMap.a(obj);

    }

    @Override

    public final boolean addAll(Collection collection) {

        // Counting g before and after means that duplicates and already-present elements make
        // addAll return false.
        ef1 setMapObject = mutableMap; int sizeBefore = setMapObject.g; for (Object elem : (Iterable)collection) { setMapObject.g(elem); }

        return sizeBefore != setMapObject.g;

    }

    @Override

    public final void clear() {

        mutableMap.b();

    }

    @Override

    public final boolean contains(Object obj) {

        return map.c(obj);

    }

    @Override

    public final boolean containsAll(Collection collection) {

        for (Object key : collection) {

            if (!map.c(key)) { return false; }

        }

        return true;

    }

    @Override

    public final boolean equals(Object other) {

        // Requires the exact ObjectSetView class, so other Set implementations never compare
        // equal, even with the same elements.
        if (this == other) { return true; } else if (other == null || ObjectSetView.class != other.getClass()) { return false; }

        ObjectSetView otherView = (ObjectSetView) other; return map.equals(otherView.map);

    }

    @Override

    public final int hashCode() {

        return map.hashCode();

    }

    @Override

    public final boolean isEmpty() {

        return map.g == 0;

    }

    @Override

    public final Iterator iterator() {

        CollectionIterator collectionIteratorObject = new CollectionIterator((byte)1); collectionIteratorObject.owner = this; collectionIteratorObject.lastIndex = -1; collectionIteratorObject.iterator = ComposeVectorUtils.newDerivedState(new ff1(this, collectionIteratorObject, null)); VarHandle.storeStoreFence();

        return collectionIteratorObject;

    }

    @Override

    public final boolean remove(Object key) {

        return mutableMap.h(key);

    }

    @Override

    public final boolean removeAll(Collection collection) {

        ef1 setMapWrapper = mutableMap; Iterable elements = (Iterable)collection; int initialSize = setMapWrapper.g; Iterator elementIterator = elements.iterator();

        l1: while (true) {

            boolean hasNext = elementIterator.hasNext(); int probeOffset = 0;

            if (!hasNext) { break; }

            // open-addressing probe over 8-slot metadata groups
            Object elem = elementIterator.next(); int elemHash = (elem != null ? elem.hashCode() : 0) * -862048943; int mixedHash = elemHash ^ elemHash << 16; int metadataValue = mixedHash & 0x7f; int capacityMask = setMapWrapper.f; int probePosition = mixedHash >>> 7 & capacityMask;

            while (true) {

                // Reads eight metadata bytes starting at probePosition as one long, taking the
                // high part from the next word. When byteShift is 0 the mask is 0, which matters
                // because a Java shift by 64 leaves the value unchanged. Multiplying the 7-bit tag
                // by 72340172838076673 copies it into each byte, and the xor turns matching bytes
                // into zero bytes that matchMask flags.
                long[] metadata = setMapWrapper.a; int wordIndex = probePosition >> 3; int byteShift = (probePosition & 7) << 3; long lowBits = metadata[wordIndex] >>> byteShift; long group = metadata[wordIndex + 1] << 64 - byteShift & -(long) byteShift >> 63 | lowBits; long cmpVector = metadataValue * 72340172838076673L ^ group; long matchMask = ~cmpVector & cmpVector - 72340172838076673L & 0x8080808080808080L;

                while (true) {

                    int slot;

                    if (matchMask != 0L) {

                        // The index of the lowest flagged byte, trailing zeros divided by 8, is
                        // added to probePosition and wrapped by capacityMask; a byte whose stored
                        // key fails ValueEquality.j is cleared and the next is tried.
                        slot = (Long.numberOfTrailingZeros(matchMask) >> 3) + probePosition & capacityMask;

                        if (!ValueEquality.j(setMapWrapper.b[slot], elem)) { matchMask &= matchMask - 1L; continue; }

                    } else {

                        // A byte with bit 7 set and bit 1 clear ends the search with no match.
                        // Otherwise the step grows by 8 each time from a per-element start of 0,
                        // so offsets from the start run 8, 24, 48.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) { probeOffset += 8; probePosition = probePosition + probeOffset & capacityMask; break; }

                        slot = -1;

                    }

                    // Only a found slot is removed; either way the outer loop moves on to the next
                    // element.
                    if (slot >= 0) { setMapWrapper.i(slot); }

                    continue l1;

                }

            }

        }

        return initialSize != setMapWrapper.g;

    }

    @Override

    public final boolean retainAll(Collection collection) {

        return mutableMap.j(collection);

    }

    @Override

    public final int size() {

        return map.g;

    }

    @Override

    public final Object[] toArray() {

        return l91.G(this);

    }

    @Override

    public final String toString() {

        return map.toString();

    }

    @Override

    public final Object[] toArray(Object[] receiver) {

        return l91.H(this, receiver);

    }

}
