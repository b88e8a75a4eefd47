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

    boolean getClosed();

    int size();

    int getCurrentParent();

    int parentOf(int[] groups, int group);

    int getCurrentSlot();

    int dataIndex(int[] groups, int group);

    int groupIndex(int group);

    java.util.Map<Integer, DeltaEntry> getDeltas();

    Object auxData(int group);

    Object sourceInfo(int group);

    Object anchorOf(int group);
}
