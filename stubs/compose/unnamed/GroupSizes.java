package unnamed;

/**
 * Stand-in for Compose runtime's slot table group field reads: each group takes five ints of the
 * groups array, and the fourth holds the group's size.
 */
public final class GroupSizes {
    private GroupSizes() {
    }

    public static int groupSize(int[] groups, int group) {
        return groups[group * 5 + 3];
    }
}
