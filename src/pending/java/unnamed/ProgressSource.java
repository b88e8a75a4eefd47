/*
 * Mutable holder that exposes size, count, entries and action to MeasureSource callers. Its reset
 * runs a stored callback with a placement scope taken from the owner's outer node.
 */
package unnamed;

import java.util.Map;

public final class ProgressSource implements MeasureSource {
    public int size;
    public int count;
    public Map entries;
    public Action action;
    public MeasureScopeHolder scope;
    public LayoutOwner owner;
    public Action callback;

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Map getEntries() {
        return this.entries;
    }

    @Override
    public final Action getAction() {
        return this.action;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void reset() {
        Action callback = this.callback;
        LayoutNodeRef node = this.owner.node;
        // While looking ahead, the callback gets the lookahead placement scope if one exists. If
        // lookahead is inactive or absent, it gets the outer node's normal placement scope.
        if (this.scope.isLookingAhead()) {
            PlacementTarget lookahead = node.chain.outer.lookahead;
            if (lookahead != null) {
                // Returning here keeps the callback from running a second time with the normal
                // scope.
                callback.invoke(lookahead.placementScope);
                return;
            }
        }
        callback.invoke(node.chain.outer.placementScope);
    }
}
