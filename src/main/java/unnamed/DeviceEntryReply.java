package unnamed;

/**
 * A paired device entry: its index, state, kind, name and detail text.
 */
public final class DeviceEntryReply implements ByteSerializable {
    public Integer index;
    public Integer state;
    public Integer kind;
    public String name;
    public String detail;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
