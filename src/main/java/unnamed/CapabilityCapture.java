package unnamed;

import java.util.HashMap;

/**
 * A capability exchange being captured: the frames per CapabilityKey, and the store they are
 * written to once the exchange completes.
 */
public final class CapabilityCapture {
    public final HashMap payload = new HashMap();
    public CapabilityStore store;
}
