package unnamed;

/**
 * Stand-in for Compose runtime's SlotTable as the composition tooling reads it: the source
 * information of a group. The stand-in composition keeps no slot table, so nothing implements it.
 */
public interface SlotTable {
    Object sourceInformationOf(int group);
}
