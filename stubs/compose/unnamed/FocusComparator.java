package unnamed;

import java.util.Comparator;

/**
 * Stand-in for Compose UI's FocusableChildrenComparator: orders focus targets by their placement.
 * Nothing is placed here, so targets keep the order they were collected in.
 */
public final class FocusComparator implements Comparator<Object> {
    public static final FocusComparator INSTANCE = new FocusComparator();

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
