package unnamed;

import java.util.ArrayList;

/**
 * Playback status: the player state and a flag, as a reply or a notification.
 */
public final class PlaybackResponse implements ByteSerializable {
    public final ArrayList values;
    public final PlaybackState state;
    public final Boolean flag;
    public final boolean notification;
    public final byte[] raw;

    public PlaybackResponse(ArrayList values, PlaybackState state, Boolean flag, boolean notification, byte[] raw) {
        this.values = values;
        this.state = state;
        this.flag = flag;
        this.notification = notification;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
