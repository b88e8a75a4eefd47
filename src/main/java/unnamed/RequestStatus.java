package unnamed;

/**
 * Where a multipoint toggle sent to the headphones stands: awaiting their confirmation, confirmed,
 * or cancelled (the value before the toggle is restored).
 */
public enum RequestStatus {
    AWAITING_CONFIRMATION,
    CONFIRMED,
    CANCELLED
}
