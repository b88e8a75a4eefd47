package unnamed;

import java.util.Comparator;

/**
 * Sort orders of the decoded lists: 12 orders LE Audio announcement candidates by signal, strongest
 * first, 15 orders multipoint device entries by their connection slot, 18 and 19 order gesture
 * bindings by gesture code, 20 and 21 order supported functions by function code, 16 orders
 * support-function tables, table 1 first, 17 orders a cached session's saved commands by their key,
 * in the keys' natural order (a null key first).
 */
public final class SortOrder implements Comparator {
    public final byte kind;

    public SortOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 12:
                return Integer.compare(((Candidate) second).rssi, ((Candidate) first).rssi);
            case 15:
                return Integer.compare(((DeviceEntry) first).type, ((DeviceEntry) second).type);
            case 16:
                return ((FunctionTable) first).compareTo((FunctionTable) second);
            case 17:
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) first, (Comparable) second);
            case 18:
            case 19:
                return Integer.compare(((GestureOperationAction) first).action.code & 255, ((GestureOperationAction) second).action.code & 255);
            default:
                return Integer.compare(((SupportedFunction) first).code & 255, ((SupportedFunction) second).code & 255);
        }
    }
}
