/*
 * Holds a navigation history as a back stack, an optional current entry, a forward stack and an
 * index, and derives equality, hash and text from the merged list.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {
    public final HistoryEntry current;
    public final List backStack;
    public final List forwardStack;
    public final int currentIndex;

    public NavigationEventHistory(HistoryEntry current, List backStack, List forwardStack, int currentIndex) {
        this.current = current;
        this.backStack = backStack;
        this.forwardStack = forwardStack;
        this.currentIndex = currentIndex;
    }

    public CommandList mergedCache;

    /**
     * Builds the merged list once, on first use, in the order back stack, current entry when it is
     * not null, then forward stack, and reuses that list afterwards.
     */
    public final List getMergedHistory() {
        CommandList cache = this.mergedCache;
        if (cache == null) {
            cache = NodeUtils.createBuilder();
            cache.addAll(this.backStack);
            HistoryEntry current = this.current;
            if (current != null) {
                cache.add(current);
            }
            cache.addAll(this.forwardStack);
            cache = NodeUtils.build(cache);
            this.mergedCache = cache;
        }
        return cache;
    }

    public NavigationEventHistory() {
        // An empty history has no current entry and an index of -1.
        this(null, EmptyItems.INSTANCE, EmptyItems.INSTANCE, -1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || NavigationEventHistory.class != obj.getClass()) return false;
        // Only the index and the merged list are compared, so back [A, B] with no current entry
        // equals back [A] with current B when both indexes match.
        return this.currentIndex == ((NavigationEventHistory) obj).currentIndex
                && ValueEquality.isEqual(this.getMergedHistory(), ((NavigationEventHistory) obj).getMergedHistory());
    }

    @Override
    public final int hashCode() {
        return this.currentIndex * 31 + this.getMergedHistory().hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.getMergedHistory() + ")";
    }
}
