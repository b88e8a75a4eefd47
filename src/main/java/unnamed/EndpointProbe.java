package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A running probe of an endpoint that is not handled as Tandem: why it runs, the services found,
 * the next probe characteristic to read, what each read gave, and the values read so far.
 */
public final class EndpointProbe {
    public String reason;
    public java.util.ArrayList serviceNames;
    public int nextIndex;
    public Integer compatibility;
    public String friendlyName;
    public String publicAddress;
    public Map states;
}
