package unnamed;

import java.util.Set;

/**
 * A Tandem route decision that dials: the identity, its transport, the LE Audio identities
 * connected when it was taken and why.
 */
public final class RouteSelected {
    public final String targetAddress;
    public final RouteKind kind;
    public final Set connectedAddresses;
    public final String reason;

    public RouteSelected(String targetAddress, RouteKind kind, Set connectedAddresses, String reason) {
        this.targetAddress = targetAddress;
        this.kind = kind;
        this.connectedAddresses = connectedAddresses;
        this.reason = reason;
    }
}
