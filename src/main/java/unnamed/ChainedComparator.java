package unnamed;

import java.util.Comparator;
import java.util.Set;

import kotlin.Pair;

/**
 * The app picker's order of its entries (package name, label): kind 0 puts the packages of the
 * selected set (delegate, a state) first; kind 1 orders by its delegate, then by label.
 */
public final class ChainedComparator implements Comparator {
    public final byte kind;
    public Object delegate;

    public ChainedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 0) {
            Set selected = (Set) ((MutableStateHolder) delegate).getValue();
            return Boolean.compare(!selected.contains(((Pair) a).getFirst()), !selected.contains(((Pair) b).getFirst()));
        }
        int order = ((Comparator) delegate).compare(a, b);
        return order != 0 ? order : ((String) ((Pair) a).getSecond()).compareToIgnoreCase((String) ((Pair) b).getSecond());
    }
}
