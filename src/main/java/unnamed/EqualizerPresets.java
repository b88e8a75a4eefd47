package unnamed;

/**
 * Playback metadata reply: the four texts (track, album, artist, genre).
 */
public final class EqualizerPresets implements ByteSerializable {
    public TrackText first;
    public TrackText second;
    public TrackText third;
    public TrackText fourth;
    public boolean fromServer;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
