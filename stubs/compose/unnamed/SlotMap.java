package unnamed;

/**
 * Stand-in for androidx.collection's array map as its lookup reads it: the key hashes in
 * ascending order, the keys beside them, and how many there are.
 */
public final class SlotMap {
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
    public int size;
}
