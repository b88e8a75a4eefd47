package unnamed;

import java.util.Comparator;

/**
 * A further key of the found headsets' order, asked only where its delegate finds two equal:
 * kind 4 puts headsets with a Sony advertisement first, 5 the stronger signal first, 6 orders by
 * name.
 */
public final class PriorityRule implements Comparator {
    public final byte kind;
    public Comparator delegate;

    public PriorityRule(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int previous = delegate.compare(first, second);
        if (previous != 0) {
            return previous;
        }
        GattInfo a = (GattInfo) first;
        GattInfo b = (GattInfo) second;
        switch (kind) {
            case 4:
                return Boolean.compare(b.sonyAdInfo != null, a.sonyAdInfo != null);
            case 5:
                return Integer.compare(b.rssi, a.rssi);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(a.name, b.name);
        }
    }
}
