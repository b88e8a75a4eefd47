package unnamed;

/**
 * Compose foundation's RowColumnMeasurePolicy under the name R8 gave it: the constraints a child is
 * measured under (e), a placeable's size along and across the main axis (i, f), the children's
 * positions (d) and the placement result (a).
 */
public interface n32 {
    long e(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean expand);

    int i(gu1 placeable);

    int f(gu1 placeable);

    void d(int mainAxisSize, int[] childrenSizes, int[] positions, u91 scope);

    t91 a(gu1[] placeables, u91 scope, int[] positions, int mainAxisSize, int crossAxisSize);
}
