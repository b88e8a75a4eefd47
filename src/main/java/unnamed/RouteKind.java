package unnamed;

/**
 * The transport a Tandem route dials: RFCOMM or LE GATT.
 */
public enum RouteKind {
    SPP,
    GATT
}
