package unnamed;

/**
 * Stand-in for Compose UI's ObserverModifierNode: a modifier node told when the state it read
 * changes. Nothing observes reads here, so it is never told.
 */
public interface ObserverNode {
    void onObservedReadsChanged();
}
