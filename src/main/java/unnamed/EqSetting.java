package unnamed;

import java.util.List;

/**
 * EQ of a device: the EQ type it is written with, and the EQ types it reports its status,
 * parameters and extended information for.
 */
public final class EqSetting {
    public final EqPresetType bandType;
    public final List statusTypes;
    public final List paramTypes;
    public final List extendedTypes;

    public EqSetting(EqPresetType bandType, List statusTypes, List paramTypes, List extendedTypes) {
        this.bandType = bandType;
        this.statusTypes = statusTypes;
        this.paramTypes = paramTypes;
        this.extendedTypes = extendedTypes;
    }
}
