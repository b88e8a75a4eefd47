package unnamed;

/**
 * Bluetooth service a headset record was seen on; CLASSIC until another is reported, LEA when
 * either earbud streams over LE Audio unicast.
 */
public enum ServiceType {
    CLASSIC,
    LEA
}
