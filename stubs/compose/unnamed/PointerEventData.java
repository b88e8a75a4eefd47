package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's indirect touch event: its changes and how many pointers are down.
 */
public final class PointerEventData {
    public List changes;
    public int pointerCount;
}
