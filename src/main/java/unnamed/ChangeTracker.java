package unnamed;

/**
 * Keeps the address of the headset whose state was last received.
 */
public final class ChangeTracker {
    public static volatile String address;

    private ChangeTracker() {
    }

    public static void trackDevice(String deviceAddress) {
        address = deviceAddress;
    }

    public static void trackAddress(String deviceAddress) {
        trackDevice(deviceAddress);
    }
}
