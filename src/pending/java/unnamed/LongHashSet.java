/*
 * Open-addressing set of long values, with one metadata byte per slot packed eight to a long so
 * that eight slots are tested in one step. contains scrambles the value's hash and uses its low
 * seven bits as a tag to match against a group of metadata bytes. The remaining bits pick the
 * start, and each candidate is confirmed against slots. findEmptySlot follows the same probe
 * sequence looking for a free byte. allocate sizes both arrays and resets growthLeft. equals,
 * hashCode and toString walk the metadata word by word and visit only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {

    /**
     * One byte per slot, a sentinel byte after the last slot, and spare bytes so that an
     * eight-byte read starting at any slot stays inside the array.
     */
    public long[] controlBytes;
    /**
     * Indexed like the metadata bytes; an entry counts only where its metadata byte marks the slot
     * full.
     */
    public long[] slots;
    public int capacity;
    public int size;
    /**
     * Set in allocate as loadedCapacity(capacity) minus size.
     */
    public int growthLeft;

    public LongHashSet(final int initialCapacity) {
        this.controlBytes = HashUtils.EMPTY_METADATA;
        this.slots = EmptyArrays.LONGS;
        // A negative capacity is rejected; zero or more is turned by unloadedCapacity into the
        // request that allocate sizes from.
        if (initialCapacity < 0) {
            ComposeHelpers.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        this.allocate(HashUtils.unloadedCapacity(initialCapacity));
    }

    public final boolean contains(final long value) {
        final int hash = Long.hashCode(value) * -862048943;
        final int mixed = hash ^ hash << 16;
        // The low seven bits form the tag to match; the bits above them choose the first probe
        // position.
        final int h2 = mixed & 0x7F;
        final int capacity = this.capacity;
        int probe = mixed >>> 7 & capacity;
        int step = 0;
        while (true) {
            // Reads eight metadata bytes starting at the probe position
            final long[] controlBytes = this.controlBytes;
            final int index = probe >> 3;
            final int shift = (probe & 7) << 3;
            final long low = controlBytes[index] >>> shift;
            // Joins the tail of one word with the head of the next so the group starts exactly at
            // probe. When shift is 0, Java shifts by 64 mod 64 = 0, and the -(shift) >> 63 mask,
            // which is then 0, drops the second word.
            final long group = controlBytes[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            // The XOR zeroes every byte equal to the tag, and the next line flags those bytes;
            // each flag is checked against the stored value.
            final long matchBits = h2 * 72340172838076673L ^ group;
            long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // Byte offset plus probe, masked: with probe 2 and the flag in byte 3,
                    // trailing zeros 31 >> 3 = 3 gives slot 5 for capacity 7.
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probe & capacity;
                    if (this.slots[slot] != value) {
                        matches &= matches - 1L;
                        continue;
                    }
                }
                else {
                    // No empty byte in this group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // The step grows by 8 each round, so the probe moves 8, then 16, then 24
                        // positions, wrapping by the mask.
                        step += 8;
                        probe = probe + step & capacity;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Expects an already mixed hash and returns the first slot that passes the free-byte test,
     * using the same probe steps as contains.
     */
    public final int findEmptySlot(final int hash) {
        final int capacity = this.capacity;
        int probe = hash & capacity;
        int step = 0;
        while (true) {
            final long[] controlBytes = this.controlBytes;
            final int index = probe >> 3;
            final int shift = (probe & 7) << 3;
            final long low = controlBytes[index] >>> shift;
            final long group = controlBytes[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            final long empties = group & ~group << 7 & 0x8080808080808080L;
            if (empties != 0L) {
                return probe + (Long.numberOfTrailingZeros(empties) >> 3) & capacity;
            }
            step += 8;
            probe = probe + step & capacity;
        }
    }

    public final void allocate(final int requested) {
        int newCapacity;
        if (requested > 0) {
            // A positive request gives at least 7 slots; zero leaves the set with no slots.
            newCapacity = Math.max(7, HashUtils.normalizeCapacity(requested));
        }
        else newCapacity = 0;
        this.capacity = newCapacity;

        final long[] controlBytes;
        if (newCapacity == 0) {
            controlBytes = HashUtils.EMPTY_METADATA;
        }
        else {
            // Room for the slots, the sentinel and an eight-byte overhang, in whole words:
            // capacity 7 gives (22 & ~7) >> 3 = 2.
            final int length = (newCapacity + 15 & ~7) >> 3;
            controlBytes = new long[length];
            Arrays.fill(controlBytes, 0, length, -9187201950435737472L);
        }
        this.controlBytes = controlBytes;
        // Marks the sentinel byte that follows the last slot
        final int index = newCapacity >> 3;
        final long sentinel = 255L << ((newCapacity & 7) << 3);
        controlBytes[index] = controlBytes[index] & ~sentinel | sentinel;
        this.growthLeft = HashUtils.loadedCapacity(this.capacity) - this.size;
        this.slots = new long[newCapacity];
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LongHashSet)) {
            return false;
        }

        final LongHashSet set = (LongHashSet) o;

        // Sizes are compared first; after that, each full slot's value here must be found by the
        // other set's contains.
        if (set.size != this.size) {
            return false;
        }

        final long[] array = this.slots;
        final long[] controlBytes = this.controlBytes;
        // For capacity 7 the metadata has 2 words, and only word 0 is scanned.
        final int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controlBytes[group];
                // A metadata byte below 0x80 marks a full slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Reads 8 bytes for earlier words and 7 for the last scanned one: there group
                    // - lastGroup is 0, ~0 >>> 31 is 1, so count is 7, matching slots 0 to 6 of
                    // capacity 7.
                    final int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; ++j) {
                        if ((0xFFL & word) < 128L && !set.contains(array[(group << 3) + j])) {
                            return false;
                        }
                        // Brings the next slot's metadata into the low byte for the test.
                        word >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                ++group;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the element hashes, so the result does not depend on which slots hold the values.
        final long[] array = this.slots;
        final long[] controlBytes = this.controlBytes;
        final int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = controlBytes[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    final int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; ++j) {
                        if ((0xFFL & word) < 128L) {
                            hash = Long.hashCode(array[(group << 3) + j]) + hash;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                ++group;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Builds text such as [1, 2]; a set with no full slots gives [].
        final StringBuilder sb = new StringBuilder("[");
        final long[] array = this.slots;
        final long[] controlBytes = this.controlBytes;
        final int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int printed = 0;
            while (true) {
                long word = controlBytes[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    final int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; ++j) {
                        if ((0xFFL & word) < 128L) {
                            final long element = array[(group << 3) + j];
                            if (printed == -1) {
                                sb.append("...");
                                return sb.toString();
                            }
                            if (printed != 0) {
                                sb.append(", ");
                            }
                            sb.append(element);
                            ++printed;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                ++group;
            }
        }
        sb.append("]");
        return sb.toString();
    }


}
