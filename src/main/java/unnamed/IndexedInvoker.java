/*
 * Turns an index callback into an element callback: invoke unboxes its argument as an Integer,
 * looks up that position in items and passes the element to action.
 */
package unnamed;

import java.util.List;

public final class IndexedInvoker implements Action {
    public Action action;
    public List items;
    /**
     * Set once at construction and chooses the switch branch in invoke; each branch performs the
     * same lookup and call.
     */
    public final byte kind;

    public IndexedInvoker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // Unit.INSTANCE is returned whatever action returns, so callers get no result from the
        // element callback.
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A non-Integer argument fails the cast, and an index outside items fails the get,
                // before action runs; action and items must be assigned beforehand.
                this.action.invoke(this.items.get((Integer) obj));
                break;
            case 1:
                this.action.invoke(this.items.get((Integer) obj));
                break;
            case 2:
                this.action.invoke(this.items.get((Integer) obj));
                break;
            case 3:
                this.action.invoke(this.items.get((Integer) obj));
                break;
            case 4:
                this.action.invoke(this.items.get((Integer) obj));
                break;
            case 5:
                this.action.invoke(this.items.get((Integer) obj));
                break;
            case 6:
                this.action.invoke(this.items.get((Integer) obj));
                break;
            case 7:
                this.action.invoke(this.items.get((Integer) obj));
                break;
            default:
                this.action.invoke(this.items.get((Integer) obj));
                break;
        }
        return unit;
    }
}
