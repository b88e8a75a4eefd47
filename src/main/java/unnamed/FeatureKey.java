package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Function type of a support-function list, in the table (source) it is reported for. The wire
 * codes of the function types are not in the tree; what resolve does not find reads as OUT_OF_RANGE
 * and is left out of the list.
 */
public enum FeatureKey {
    OUT_OF_RANGE(FunctionTable.INVALID, -1),
    // Quick Access can't be used with an LE Audio connection: its code is not in the tree either.
    QUICK_ACCESS_CANT_BE_USED_WITH_LEA_CONNECTION(FunctionTable.INVALID, -1);

    public static final List<FeatureKey> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final FunctionTable source;
    public final byte code;

    FeatureKey(FunctionTable source, int code) {
        this.source = source;
        this.code = (byte) code;
    }

    public static FeatureKey resolve(FunctionTable source, byte code) {
        for (FeatureKey key : entries) {
            if (key.source == source && key.code == code) {
                return key;
            }
        }
        return OUT_OF_RANGE;
    }
}
