package unnamed;

import java.util.ArrayList;

/**
 * The capability frames captured for one key, stamped with the device's capability counter.
 */
public final class CapabilityValue {
    public int capabilityCounter;
    public ArrayList capabilities;
}
