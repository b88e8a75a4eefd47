package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime's collector of a group's path for a composition's stack trace: one
 * entry (key, data, source information, location) a group, the innermost first.
 */
public final class ParentCollector {
    public final Object source;
    public final ArrayList<Object[]> items = new ArrayList<>();

    public ParentCollector(Object source) {
        this.source = source;
    }

    public void add(int key, Object data, Object sourceInformation, Object location) {
        items.add(new Object[]{key, data, sourceInformation, location});
    }
}
