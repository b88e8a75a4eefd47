package unnamed;

import java.util.List;

/**
 * EQ types a device reports its status, parameters and extended information for.
 */
public final class EqSetting {
    public final List statusTypes;
    public final List paramTypes;
    public final List extendedTypes;

    public EqSetting(List statusTypes, List paramTypes, List extendedTypes) {
        this.statusTypes = statusTypes;
        this.paramTypes = paramTypes;
        this.extendedTypes = extendedTypes;
    }
}
