package unnamed;

/**
 * Status reply of a setting with a state byte; enabled is read only when the state is 0.
 */
public final class ToggleStateReply implements ByteSerializable {
    public Integer value;
    public Integer state;
    public Boolean enabled;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
