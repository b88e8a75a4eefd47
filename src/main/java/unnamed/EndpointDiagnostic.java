package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What a probe of an endpoint without the Sony service found: why it ran, the services it saw,
 * the compatibility code, the names and address the endpoint reported and the states it read.
 */
public final class EndpointDiagnostic {
    public String reason;
    public List serviceNames;
    public Integer compatibility;
    public String friendlyName;
    public String publicAddress;
    public Map states;
}
