/*
 * Holds one volume reading with its raw frame bytes; notification tells whether it arrived unasked
 * or as a reply.
 */
package unnamed;

/**
 * Playback volume, as a reply or a notification.
 */
public final class VolumeResponse implements ByteSerializable {
    public final int volume;
    public final boolean notification;
    public final byte[] raw;

    public VolumeResponse(int volume, boolean notification, byte[] raw) {
        this.volume = volume;
        this.notification = notification;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
