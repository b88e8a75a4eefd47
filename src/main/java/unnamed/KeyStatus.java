package unnamed;

/**
 * Table-2 LE Audio identity resolving key (frame 103, inquired type 3): 16 bytes.
 */
public final class KeyStatus implements ByteSerializable {
    public byte[] key;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
