package unnamed;

/**
 * Table-2 multipoint status of music hand-over (inquired type 3): enabled when the device sends 0.
 */
public final class BoolStatus implements ByteSerializable {
    public boolean flag;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
