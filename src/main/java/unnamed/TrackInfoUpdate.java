package unnamed;

/**
 * Table-2 multipoint frame 61 with inquired type 1: an index and a 17-byte title.
 */
public final class TrackInfoUpdate implements ByteSerializable {
    public int index;
    public String title;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
