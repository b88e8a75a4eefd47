package unnamed;

/**
 * A multipoint toggle the controller sent and waits to see confirmed: the headset's address, the
 * value before the toggle (restored on cancel), the value asked for and the request's status.
 */
public final class LeAudioProfile {
    public final String address;
    public final boolean restoreValue;
    public final boolean targetValue;
    public final RequestStatus status;

    public LeAudioProfile(String address, boolean restoreValue, boolean targetValue, RequestStatus status) {
        this.address = address;
        this.restoreValue = restoreValue;
        this.targetValue = targetValue;
        this.status = status;
    }
}
