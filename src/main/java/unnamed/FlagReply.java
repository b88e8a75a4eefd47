package unnamed;

/**
 * Status reply of an on/off setting: 0 is enabled.
 */
public final class FlagReply implements ByteSerializable {
    public Integer value;
    public Boolean enabled;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
