package unnamed;

/**
 * Table-2 safe listening status (frame 91): the inquired type and two values.
 */
public final class PlaybackStateUpdate implements ByteSerializable {
    public SafeListeningType code;
    public int first;
    public int second;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
