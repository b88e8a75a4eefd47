package unnamed;

/**
 * Step of the GATT Tandem handshake: waiting for the automatic MTU, enabling DETERMINE_MTU,
 * reading WRITABLE_VALUE_LENGTH, enabling the Tandem notifications, then ready.
 */
public enum HandshakeState {
    Idle,
    AwaitAutomaticMtu,
    EnableDetermineMtu,
    ReadWritableValueLength,
    EnableTandemNotifications,
    Ready
}
