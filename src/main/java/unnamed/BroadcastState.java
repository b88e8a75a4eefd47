package unnamed;

import java.util.Collection;

/**
 * What ComposeComponents.CollectionSection shows: the current mode and the modes to list.
 */
public final class BroadcastState {
    public BroadcastMode mode;
    public Collection modes;
}
