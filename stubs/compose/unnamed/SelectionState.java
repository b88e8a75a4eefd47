package unnamed;

/**
 * Stand-in for the library's selection state as a menu and a pager effect read it: the index of the
 * current item.
 */
public final class SelectionState {
    public MutableIntState currentIndex;
}
