package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * EQ status or param frame: the EQ type, sound mode, levels and band levels.
 */
public final class EqSettings implements ByteSerializable {
    public EqPresetType presetType;
    public Boolean statusFlag;
    public EqPreset soundMode;
    public Integer ultLevel;
    public Integer ebbLevel;
    public List bandLevels;
    public ArrayList values;
    public byte[] rawData;

    @Override
    public final byte[] getRaw() {
        return rawData;
    }
}
