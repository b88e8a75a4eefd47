/*
 * List base whose size() comes from the subclass's computeSize(); subclasses supply computeSize
 * and getElementAt, and remove(i) returns getElementAt(i).
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class AbstractSizedList extends AbstractList implements List, KMutableList {
    public AbstractSizedList() {}

    public abstract int computeSize();

    public abstract Object getElementAt(int i);

    @Override
    public final Object remove(int i) {
        return getElementAt(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public AbstractSizedList(int i) {}
}
