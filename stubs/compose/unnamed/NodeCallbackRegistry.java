package unnamed;

/**
 * Stand-in for the library's registry of pending node callbacks: the entries and nodes waiting with
 * their data, handed to dispatch once scheduled. No node is attached here, so nothing waits.
 */
public final class NodeCallbackRegistry {
    public boolean scheduled;
    public ItemList pendingEntries;
    public ItemList entryData;
    public ItemList pendingNodes;
    public ItemList nodeData;

    public static void dispatch(DrawModifierBase node, CallbackData data) {
    }
}
