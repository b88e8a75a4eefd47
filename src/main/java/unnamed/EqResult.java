package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * EQ param frame: the EQ type and its band entries.
 */
public final class EqResult implements ByteSerializable {
    public EqPresetType presetType;
    public List bands;
    public ArrayList values;
    public byte[] rawData;

    @Override
    public final byte[] getRaw() {
        return rawData;
    }
}
