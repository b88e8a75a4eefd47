package unnamed;

/**
 * Stand-in for Compose runtime's SlotReader: its groups (five ints a group) and the nodes they hold.
 * The stand-in composer keeps its groups in its own tree, so this table holds none.
 */
public final class TreeHolder {
    public int[] groups = new int[0];

    public boolean isNode(int group) {
        return false;
    }

    public Object nodeAt(int group) {
        return null;
    }
}
