package unnamed;

/**
 * Bluetooth service a headset record was seen on; CLASSIC until another is reported.
 */
public enum ServiceType {
    CLASSIC
}
