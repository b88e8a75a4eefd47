package unnamed;

import java.util.HashMap;

/**
 * Frames kept to restore the ambient sound settings; a teardown empties the map but keeps the
 * store.
 */
public final class FrameStore {
    public final HashMap entries = new HashMap();
}
