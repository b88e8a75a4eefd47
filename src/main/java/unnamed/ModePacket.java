package unnamed;

import java.util.ArrayList;

/**
 * Status frame of a device command with its values and, for text commands, the text.
 */
public final class ModePacket implements ByteSerializable {
    public DeviceCommand command;
    public String text;
    public ArrayList values;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
