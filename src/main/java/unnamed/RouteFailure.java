package unnamed;

/**
 * A Tandem route decision that blocks the connection, with its reason.
 */
public final class RouteFailure {
    public final String reason;

    public RouteFailure(String reason) {
        this.reason = reason;
    }
}
