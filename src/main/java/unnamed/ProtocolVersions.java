package unnamed;

/**
 * Protocol versions the controller knows from the protocol info reply (a big-endian 32-bit
 * number): V1 for the devices of the V1 tables, V2 for those of the V2 tables, such as the
 * stand-in headphones' 0x0200. An unknown version is only logged as such.
 */
public final class ProtocolVersions {
    public static final int[] V1 = {0x0100};
    public static final int[] V2 = {0x0200};

    private ProtocolVersions() {
    }
}
