package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * A probe of an endpoint without the Sony service, running or finished: why it ran, the services
 * it saw, the next probe characteristic to read, the compatibility code, the names and address the
 * endpoint reported and what each read gave.
 */
public final class EndpointDiagnostic {
    public String reason;
    public ArrayList serviceNames;
    public int nextIndex;
    public Integer compatibility;
    public String friendlyName;
    public String publicAddress;
    public Map states;
}
