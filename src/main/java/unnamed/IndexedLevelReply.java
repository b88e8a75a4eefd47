package unnamed;

/**
 * Alert frame 153 of kind 4: a slot and its level.
 */
public final class IndexedLevelReply implements ByteSerializable {
    public final int slot;
    public final int value;
    public final byte[] raw;

    public IndexedLevelReply(int slot, int value, byte[] raw) {
        this.slot = slot;
        this.value = value;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
