package unnamed;

/**
 * A Tandem route decision that waits for an identity to reach LE Audio CONNECTED.
 */
public final class RouteWaiting {
    public final String address;
    public final String reason;

    public RouteWaiting(String address, String reason) {
        this.address = address;
        this.reason = reason;
    }
}
