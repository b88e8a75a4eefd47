/*
 * Keeps a set of int values in an open-addressing hash table whose control array packs one byte
 * per slot, eight per long, so eight slots are tested at once with bitwise arithmetic. A control
 * byte below 128 is the 7-bit fingerprint of a full slot, 128 marks empty, 254 deleted and 255 the
 * sentinel after the last slot. A trailing word copies group 0, so a group read that starts near
 * the end wraps around. add, contains and remove share one hash split and one group-by-group probe
 * sequence; findFreeSlot serves insertion and resizing, and allocate builds the arrays and the
 * growth budget.
 */
package unnamed;

import java.util.Arrays;

public final class IntHashSet {
    /**
     * For example, capacityMask 15 gives 3 words: slots 0 to 14 and the sentinel at byte 15 sit in
     * words 0 and 1, and word 2 is the copy of word 0.
     */
    public long[] control;
    /**
     * Indexed like the control bytes; allocate gives it capacityMask entries.
     */
    public int[] slots;
    /**
     * Counts live elements only; deleted slots are not included.
     */
    public int size;
    /**
     * Number of slots, 0 or at least 7 as set by allocate, and also the AND-mask applied to every
     * probe position.
     */
    public int capacityMask;
    /**
     * Empty slots that add may still fill before it must rehash or grow; filling a deleted slot
     * does not use any of it.
     */
    public int growthLeft;

    public IntHashSet() {
        this(6);
    }

    public IntHashSet(int capacity) {
        control = HashUtils.EMPTY_GROUP;
        slots = EmptyIntArrays.EMPTY;
        // A negative capacity never reaches allocate: the helper is called with the message, and
        // if it returns, throw null raises a NullPointerException.
        if (capacity >= 0) {
            allocate(HashUtils.unloadedCapacity(capacity));
        } else {
            ComposeHelpers.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
    }

    public final boolean add(int element) {
        int sizeBefore = size;
        // The hash is split: h >>> 7 picks the probe start, and the low 7 bits become the
        // fingerprint. A fingerprint is therefore 0 to 127 and never equals the empty, deleted or
        // sentinel bytes.
        final int hash = Integer.hashCode(element) * 0xCC9E2D51;
        int h = hash ^ (hash << 16);
        int index = h >>> 7;
        long fingerprint = h & 0x7F;
        int mask = capacityMask;
        int probeIndex = index & mask;
        int probe = 0;
        while (true) {
            // Reads eight control bytes starting at any slot: the current word is shifted down and
            // the next word's low bytes fill the top. The extra copy word keeps (probeIndex >> 3)
            // + 1 inside the array.
            int shift = (probeIndex & 7) << 3;
            long group = control[probeIndex >> 3] >>> shift;
            if (shift != 0) {
                group |= -(1L << (64 - shift)) & control[(probeIndex >> 3) + 1] << (64 - shift);
            }
            // XOR zeroes each byte equal to the fingerprint, and the subtract-and-mask step sets
            // the high bit of zero bytes. False hits are possible, so each candidate is compared
            // in slots.
            long match = group ^ (0x101010101010101L * fingerprint);
            long bitset = (match - 0x101010101010101L) & ~match & 0x8080808080808080L;
            while (true) {
                int slot;
                if (bitset != 0) {
                    slot = ((Long.numberOfTrailingZeros(bitset) >> 3) + probeIndex) & mask;
                    if (slots[slot] != element) {
                        // Drops the lowest candidate bit to try the next match in this group.
                        bitset &= bitset - 1;
                        continue;
                    }
                } else {
                    // no empty byte in this group: continue probing
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0) {
                        probe += 8;
                        probeIndex = (probeIndex + probe) & mask;
                        break;
                    }
                    // The element is absent. The first empty or deleted slot from the original
                    // start is taken, and it may lie in an earlier group than the empty byte just
                    // seen.
                    slot = findFreeSlot(index);
                    // A resize happens only when the budget is spent and the chosen slot is not a
                    // deleted one, because reusing a deleted slot costs no budget.
                    if (growthLeft == 0 && ((control[slot >> 3] >> ((slot & 7) << 3)) & 0xFF) != 254) {
                        // Rehashes in place while live elements fill at most 25/32 of the slots.
                        // For example, capacityMask 15 allows this up to 11 elements (352 <= 375),
                        // while 12 elements (384) grow the table.
                        if (capacityMask > 8 && Long.compareUnsigned(size * 32L, capacityMask * 25L) <= 0) {
                            // many deleted slots: rehash in place instead of growing
                            long[] ctrl = control;
                            int cap = capacityMask;
                            int[] values = slots;
                            int groupCount = (cap + 7) >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                // Turns every full byte into 254, meaning still to place, and
                                // every other byte, sentinel included, into 128. For example, a
                                // fingerprint byte 0x05 becomes 0xFE, and 0xFE becomes 0x80.
                                long full = ctrl[g] & 0x8080808080808080L;
                                ctrl[g] = 0xFEFEFEFEFEFEFEFEL & (~full + (full >>> 7));
                            }
                            int length = ctrl.length;
                            // Puts the sentinel back as the top byte of the last real word and
                            // refreshes the copy word.
                            ctrl[length - 2] = ctrl[length - 2] & 0xFFFFFFFFFFFFFFL | 0xFF00000000000000L;
                            ctrl[length - 1] = ctrl[0];
                            int i = 0;
                            while (i != cap) {
                                int g = i >> 3;
                                int bitShift = (i & 7) << 3;
                                long ctrlByte = (ctrl[g] >> bitShift) & 0xFF;
                                // Only bytes marked 254 still need placing; empty and
                                // already-placed bytes are passed over.
                                if (ctrlByte == 128L || ctrlByte != 254L) {
                                    i++;
                                    continue;
                                }
                                int movedHash = Integer.hashCode(values[i]) * 0xCC9E2D51;
                                int movedH = movedHash ^ (movedHash << 16);
                                int movedIndex = movedH >>> 7;
                                int target = findFreeSlot(movedIndex);
                                int start = movedIndex & cap;
                                // If the free slot falls in the same 8-slot probe step from the
                                // element's start as its current slot, probing reaches both
                                // together, so the element stays and only gets its fingerprint
                                // back.
                                if (((target - start) & cap) / 8 == ((i - start) & cap) / 8) {
                                    ctrl[g] = ~(0xFFL << bitShift) & ctrl[g] | (long) (movedH & 0x7F) << bitShift;
                                    ctrl[ctrl.length - 1] = ctrl[0] & 0xFFFFFFFFFFFFFFL | 0x8000000000000000L;
                                    i++;
                                } else {
                                    int targetGroup = target >> 3;
                                    long targetWord = ctrl[targetGroup];
                                    int targetShift = (target & 7) << 3;
                                    // The target is empty, so the element moves there and its old
                                    // slot becomes empty.
                                    if (((targetWord >> targetShift) & 0xFF) == 128L) {
                                        ctrl[targetGroup] = targetWord & ~(0xFFL << targetShift) | (long) (movedH & 0x7F) << targetShift;
                                        ctrl[g] = ctrl[g] & ~(0xFFL << bitShift) | 128L << bitShift;
                                        values[target] = values[i];
                                        values[i] = 0;
                                    } else {
                                        // The target holds another unplaced element, so the two
                                        // swap; i-- followed by i++ processes the swapped-in value
                                        // at this same slot again.
                                        ctrl[targetGroup] = (long) (movedH & 0x7F) << targetShift | targetWord & ~(0xFFL << targetShift);
                                        int swap = values[target];
                                        values[target] = values[i];
                                        values[i] = swap;
                                        i--;
                                    }
                                    ctrl[ctrl.length - 1] = ctrl[0] & 0xFFFFFFFFFFFFFFL | 0x8000000000000000L;
                                    i++;
                                }
                            }
                            // After the in-place rehash no deleted markers remain, so the budget
                            // is the loaded capacity minus the live elements.
                            growthLeft = HashUtils.loadedCapacity(capacityMask) - size;
                        } else {
                            // allocate replaces both arrays, and because size is unchanged it sets
                            // growthLeft for the new capacity. Each full old slot (byte below 128)
                            // is then placed by hash with no equality check, since the old
                            // elements are already distinct.
                            int newCapacity = HashUtils.nextCapacity(capacityMask);
                            long[] oldControl = control;
                            int[] oldSlots = slots;
                            int oldCapacity = capacityMask;
                            allocate(newCapacity);
                            long[] newControl = control;
                            int[] newSlots = slots;
                            int newMask = capacityMask;
                            for (int i = 0; i < oldCapacity; i++) {
                                if (((oldControl[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 128) {
                                    int value = oldSlots[i];
                                    int valueHash = Integer.hashCode(value) * 0xCC9E2D51;
                                    int valueH = valueHash ^ (valueHash << 16);
                                    int target = findFreeSlot(valueH >>> 7);
                                    int targetGroup = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    // Writes the control word and its copy in one statement, the
                                    // same way as the insert below.
                                    newControl[(((target - 7) & newMask) + (newMask & 7)) >> 3] = newControl[targetGroup] = newControl[targetGroup] & ~(0xFFL << targetShift) | (long) (valueH & 0x7F) << targetShift;
                                    newSlots[target] = value;
                                }
                            }
                        }
                        // The slot found before the resize refers to the old layout, so it is
                        // searched again.
                        slot = findFreeSlot(index);
                    }
                    size++;
                    long[] ctrl = control;
                    int slotGroup = slot >> 3;
                    long word = ctrl[slotGroup];
                    int slotShift = (slot & 7) << 3;
                    // taking an empty (not deleted) slot uses up growth room
                    growthLeft -= ((word >> slotShift) & 0xFF) == 128L ? 1 : 0;
                    int cap = capacityMask;
                    // For slots 0 to 6 the first index names the copy word, which receives word 0;
                    // for higher slots both indexes name the same word. For example, capacityMask
                    // 15 and slot 2 give ((2-7)&15)+7 = 18, and 18>>3 = 2.
                    ctrl[(((slot - 7) & cap) + (cap & 7)) >> 3] = ctrl[slotGroup] = word & ~(0xFFL << slotShift) | fingerprint << slotShift;
                }
                slots[slot] = element;
                // True only when a new element was stored; for an element already present the same
                // value is rewritten and size does not change.
                return size != sizeBefore;
            }
        }
    }

    public final void clear() {
        size = 0;
        // The shared EMPTY_GROUP array is left untouched.
        if (control != HashUtils.EMPTY_GROUP) {
            nd.x0(0x8080808080808080L, control);
            int cap = capacityMask;
            // Puts the sentinel back at byte capacityMask; for example, capacityMask 15 targets
            // byte 7 of word 1.
            long sentinelMask = 0xFFL << ((cap & 7) << 3);
            control[cap >> 3] = control[cap >> 3] & ~sentinelMask | sentinelMask;
        }
        growthLeft = HashUtils.loadedCapacity(capacityMask) - size;
    }

    public final boolean contains(int element) {
        final int hash = Integer.hashCode(element) * 0xCC9E2D51;
        int h = hash ^ (hash << 16);
        // Uses the same hash split and probe sequence as add, so a stored element is met before
        // any empty byte on its path.
        int index = (h >>> 7) & capacityMask;
        int j = 0;
        while (true) {
            int shift = (index & 7) << 3;
            long group = control[index >> 3] >>> shift;
            if (shift != 0) {
                group |= (control[(index >> 3) + 1] << (64 - shift)) & -(1L << (64 - shift));
            }
            long match = group ^ (0x101010101010101L * (long) (h & 0x7F));
            long bitset = (~match) & (match - 0x101010101010101L) & 0x8080808080808080L;
            while (bitset != 0) {
                int slot = (index + (Long.numberOfTrailingZeros(bitset) >> 3)) & capacityMask;
                if (slots[slot] == element) {
                    return true;
                }
                bitset &= bitset - 1;
            }
            // An empty byte in the group ends the search, but deleted bytes do not, so elements
            // placed past a later removal are still found.
            if ((group & (~group << 6) & 0x8080808080808080L) != 0) {
                return false;
            }
            j += 8;
            // The step grows by 8 each round, so offsets from the start are 0, 8, 24, 48 and so
            // on.
            index = (index + j) & capacityMask;
        }
    }

    public final boolean remove(int element) {
        final int hash = Integer.hashCode(element) * 0xCC9E2D51;
        int h = hash ^ (hash << 16);
        // Same probing as contains; slot stays -1 when the element is absent.
        int index = (h >>> 7) & capacityMask;
        int j = 0;
        boolean removed = false;
        int slot = -1;
        search:
        while (true) {
            int shift = (index & 7) << 3;
            long group = control[index >> 3] >>> shift;
            if (shift != 0) {
                group |= (control[(index >> 3) + 1] << (64 - shift)) & -(1L << (64 - shift));
            }
            long match = group ^ (0x101010101010101L * (long) (h & 0x7F));
            long bitset = (~match) & (match - 0x101010101010101L) & 0x8080808080808080L;
            while (bitset != 0) {
                int candidate = (index + (Long.numberOfTrailingZeros(bitset) >> 3)) & capacityMask;
                if (slots[candidate] == element) {
                    slot = candidate;
                    break search;
                }
                bitset &= bitset - 1;
            }
            if ((group & (~group << 6) & 0x8080808080808080L) != 0) {
                break;
            }
            j += 8;
            index = (index + j) & capacityMask;
        }
        if (slot >= 0) {
            removed = true;
        }
        if (removed) {
            removeElementAt(slot);
        }
        return removed;
    }

    public final void removeElementAt(int slot) {
        // Only size drops; growthLeft is not given back. The deleted marker is reused by add
        // through findFreeSlot, or cleared by the in-place rehash.
        size--;
        int cap = capacityMask;
        int slotShift = (slot & 7) << 3;
        // mark the slot and its mirrored byte as deleted
        control[(((slot - 7) & cap) + (cap & 7)) >> 3] = control[slot >> 3] = control[slot >> 3] & ~(0xFFL << slotShift) | 254L << slotShift;
    }

    public final int findFreeSlot(int hash) {
        // Returns the first empty or deleted slot along the probe sequence from hash; the loop
        // ends only when such a slot is found.
        int index = hash & capacityMask;
        int j = 0;
        while (true) {
            int shift = (index & 7) << 3;
            long group = control[index >> 3] >>> shift;
            if (shift != 0) {
                group |= (control[(index >> 3) + 1] << (64 - shift)) & -(1L << (64 - shift));
            }
            // Keeps bytes whose high bit is set and lowest bit is clear, which are exactly 128 and
            // 254; fingerprints and the sentinel 255 are excluded.
            long bitset = group & (~group << 7) & 0x8080808080808080L;
            if (bitset != 0) {
                int bit = Long.numberOfTrailingZeros(bitset) >> 3;
                return (index + bit) & capacityMask;
            }
            j += 8;
            index = (index + j) & capacityMask;
        }
    }

    public final void allocate(int capacity) {
        // A capacity of 0 or below selects the shared empty array; any other capacity gives at
        // least 7 slots.
        capacityMask = capacity > 0 ? Math.max(7, HashUtils.normalizeCapacity(capacity)) : 0;
        long[] newControl;
        if (capacityMask == 0) {
            newControl = HashUtils.EMPTY_GROUP;
        } else {
            // One word per 8 slots, with the sentinel byte included, plus the copy word. All bytes
            // start as 128; for example, capacityMask 7 gives 2 words.
            int groupCount = ((capacityMask + 15) & ~7) >> 3;
            newControl = new long[groupCount];
            Arrays.fill(newControl, 0, groupCount, 0x8080808080808080L);
        }
        control = newControl;
        // write the sentinel byte right after the last slot
        long sentinelMask = 0xFFL << ((capacityMask & 7) << 3);
        control[capacityMask >> 3] = control[capacityMask >> 3] & ~sentinelMask | sentinelMask;
        // Uses the current size, which is non-zero when add calls this while growing.
        growthLeft = HashUtils.loadedCapacity(capacityMask) - size;
        // Old contents are not carried over; the grow path in add re-inserts them itself.
        slots = new int[capacityMask];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IntHashSet)) return false;
        IntHashSet that = (IntHashSet) other;
        // Equal sizes plus each element of this being found in other means both hold the same
        // values, since neither set stores duplicates.
        if (that.size != size) return false;
        int[] values = slots;
        long[] controlBytes = control;
        int index = 0;
        // lastIndex is the last real word, so the copy word is never scanned.
        int lastIndex = controlBytes.length - 2;
        if (lastIndex >= 0) {
            while (true) {
                long slot = controlBytes[index];
                // skip groups holding only empty or deleted slots
                if ((~slot << 7 & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 slots per word, except 7 in the last real word, whose top byte is
                    // the sentinel; ~(index - lastIndex) >>> 31 is 1 only when index equals
                    // lastIndex.
                    int bitCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int j = 0; j < bitCount; j++) {
                        if ((slot & 0xFFL) < 128L && !that.contains(values[(index << 3) + j])) {
                            return false;
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        return true;
                    }
                }
                if (index == lastIndex) {
                    return true;
                }
                index++;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A sum of element hashes, which does not depend on slot order, so equal sets with
        // different layouts hash alike.
        int result = 0;
        int[] values = slots;
        long[] controlBytes = control;
        int index = 0;
        int lastIndex = controlBytes.length - 2;
        if (lastIndex >= 0) {
            while (true) {
                long slot = controlBytes[index];
                // The constant equals 0x8080808080808080, so words made only of empty or deleted
                // bytes are skipped, as in equals.
                if ((~slot << 7 & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                    int bitCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int j = 0; j < bitCount; j++) {
                        if ((slot & 0xFFL) < 128L) {
                            result = (result + Integer.hashCode(values[(index << 3) + j]));
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        return result;
                    }
                }
                if (index == lastIndex) {
                    return result;
                }
                index++;
            }
        } else {
            return result;
        }
    }

    @Override
    public final String toString() {
        // Elements appear in slot order, not insertion order, separated by ", ".
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        int[] values = slots;
        long[] controlBytes = control;
        int index = 0;
        int count = 0;
        int lastIndex = controlBytes.length - 2;
        if (lastIndex >= 0) {
            while (true) {
                long slot = controlBytes[index];
                if ((~slot << 7 & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                    int bitCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int j = 0; j < bitCount; j++) {
                        if ((slot & 0xFFL) < 128L) {
                            int element = values[(index << 3) + j];
                            if (count == -1) {
                                builder.append("...");
                                return builder.toString();
                            }
                            if (count != 0) {
                                builder.append(", ");
                            }
                            builder.append(element);
                            count++;
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        builder.append(']');
        return builder.toString();
    }
}
