package unnamed;

/**
 * Upscaling (DSEE) status: the generation and mode, as a reply or a notification.
 */
public final class DseeCommand implements ByteSerializable {
    public final DseeGeneration generation;
    public final DseeMode mode;
    public final boolean notification;
    public final byte[] raw;

    public DseeCommand(DseeGeneration generation, DseeMode mode, boolean notification, byte[] raw) {
        this.generation = generation;
        this.mode = mode;
        this.notification = notification;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
