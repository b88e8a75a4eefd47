package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sort order of the controller's sorted maps, by kind: 17 orders the saved commands of a cached
 * session by their key, in the keys' natural order (a null key first).
 */
public final class KeyComparator implements Comparator {
    public final byte kind;

    public KeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) first, (Comparable) second);
    }
}
