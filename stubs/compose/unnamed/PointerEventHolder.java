package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's PointerEvent: the changes of its pointers.
 */
public final class PointerEventHolder {
    public List changes;
}
