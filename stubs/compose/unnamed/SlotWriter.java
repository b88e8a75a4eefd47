package unnamed;

/**
 * Stand-in for Compose runtime's SlotWriter as the composition tooling reads it (groups of five
 * ints, their keys, flags, parents, anchors and slots). The stand-in composition keeps no slot
 * table, so nothing implements it.
 */
public interface SlotWriter {
    int[] getGroups();

    SlotTable getTable();

    boolean hasObjectKey(int group);

    boolean hasAuxData(int group);

    boolean containsMark(int group);

    int groupKey(int group);

    int parent(int group);

    Object anchor(int group);

    Object slotData(int[] groups, int group);

    Object groupSlot(int group, int index);
}
