package unnamed;

/**
 * The transport of a Tandem connection: RFCOMM, LE GATT, or a value outside the two that a
 * headset may name in a migration notice.
 */
public enum TransportType {
    SPP,
    BLE_GATT,
    OUT_OF_RANGE
}
