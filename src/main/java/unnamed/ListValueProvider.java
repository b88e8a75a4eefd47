/*
 * Produces a value from the list in items: its size for any nonzero kind, otherwise its third
 * element as an Integer, so kind 0 needs at least three elements.
 */
package unnamed;

import java.util.List;

public final class ListValueProvider implements Producer {
    public List items;
    public final byte kind;

    public ListValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        byte k = this.kind;
        List it = this.items;
        if (k != 0) {
            int s = it.size();
            return s;
        }
        Integer item = (Integer) it.get(2);
        item.getClass();
        return item;
    }
}
