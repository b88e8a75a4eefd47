package unnamed;

/**
 * Playback capability reply: the inquired type, a status byte and two flags.
 */
public final class PlayStatusReply implements ByteSerializable {
    public final int type;
    public final int status;
    public final boolean first;
    public final boolean second;
    public final byte[] raw;

    public PlayStatusReply(int type, int status, boolean first, boolean second, byte[] raw) {
        this.type = type;
        this.status = status;
        this.first = first;
        this.second = second;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
