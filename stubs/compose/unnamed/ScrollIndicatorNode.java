package unnamed;

/**
 * Stand-in for the library's scroll indicator node: the item count, the first visible index, the
 * policy state and the offset they are counted from.
 */
public final class ScrollIndicatorNode {
    public MutableIntHolder itemCount;
    public MutableIntHolder firstVisibleIndex;
    public MutableStateHolder policy;

    public int baseOffset() {
        return 0;
    }
}
