package unnamed;

/**
 * Alert frame 153 of kind 2: a slot and its state.
 */
public final class IndexedStateReply implements ByteSerializable {
    public final int slot;
    public final int value;
    public final byte[] raw;

    public IndexedStateReply(int slot, int value, byte[] raw) {
        this.slot = slot;
        this.value = value;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
