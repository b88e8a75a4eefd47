package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick Access capability of a device: its type, mode and gestures.
 */
public final class QuickAccessReply implements ByteSerializable {
    public QuickAccessType type;
    public AssignableMode mode;
    public List entries;
    public ArrayList values;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
