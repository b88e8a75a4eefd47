package unnamed;

/**
 * Alert frame 153 of kind 0: a slot and its value.
 */
public final class IndexedValueReply implements ByteSerializable {
    public final int slot;
    public final int value;
    public final byte[] raw;

    public IndexedValueReply(int slot, int value, byte[] raw) {
        this.slot = slot;
        this.value = value;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
