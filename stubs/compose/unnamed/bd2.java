package unnamed;

/**
 * A slot table as a slot is released from it, under the name R8 gave it: its slots (c) and the slot
 * a group index stands for (g).
 */
public final class bd2 {
    public Object[] c;

    public int g(int index) {
        return index;
    }
}
