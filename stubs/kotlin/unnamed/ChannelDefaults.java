package unnamed;

/**
 * The coroutines runtime's default channel buffer: 64 unless the system property sets it.
 */
public final class ChannelDefaults {
    public static final int defaultBufferCapacity = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);

    private ChannelDefaults() {
    }
}
