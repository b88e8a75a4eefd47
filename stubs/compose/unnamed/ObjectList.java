package unnamed;

/**
 * Stand-in for Compose's MutableObjectList: the items added, in order.
 */
public final class ObjectList {
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public boolean add(Object item) {
        return items.add(item);
    }
}
