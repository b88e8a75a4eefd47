package unnamed;

/**
 * Notice that a playback metadata field changed.
 */
public final class TrackChangeNotice implements ByteSerializable {
    public TrackField field;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
