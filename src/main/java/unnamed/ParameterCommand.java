package unnamed;

/**
 * Extended setting with a setting type and an optional parameter.
 */
public final class ParameterCommand implements ByteSerializable {
    public CodeEnum type;
    public Integer parameter;
    public int status;
    public boolean fromServer;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
