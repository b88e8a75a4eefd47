package unnamed;

import java.util.ArrayList;

/**
 * The Quick Access functions of a device, with their codes.
 */
public final class OptionListPacket implements ByteSerializable {
    public ArrayList options;
    public ArrayList codes;
    public ArrayList values;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
