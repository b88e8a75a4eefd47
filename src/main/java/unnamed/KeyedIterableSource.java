/*
 * Supplies an iterator over items and a key for each item.
 */
package unnamed;

import java.util.Iterator;

public interface KeyedIterableSource {
    Iterator sourceIterator();

    Object keyOf(Object item);
}
