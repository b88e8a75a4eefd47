package unnamed;

import java.util.Set;

/**
 * The LE Audio profile's view of the headset: whether the profile proxy is bound, and the
 * addresses (upper case) it reports CONNECTED.
 */
public final class LeAudioSnapshot {
    public static final LeAudioSnapshot UNAVAILABLE = new LeAudioSnapshot(kotlin.collections.SetsKt.emptySet(), false);

    public final Set connected;
    public final boolean ready;

    public LeAudioSnapshot(Set connected, boolean ready) {
        this.connected = connected;
        this.ready = ready;
    }
}
