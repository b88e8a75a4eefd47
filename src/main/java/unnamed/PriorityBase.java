package unnamed;

import java.util.Comparator;

/**
 * First key of the found headsets' order (kind 14): connected headsets before the others.
 */
public final class PriorityBase implements Comparator {
    public final byte kind;

    public PriorityBase(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Boolean.compare(((GattInfo) second).connected, ((GattInfo) first).connected);
    }
}
