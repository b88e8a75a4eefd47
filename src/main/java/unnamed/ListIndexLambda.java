package unnamed;

import java.util.List;

/**
 * Selection by index: hands the callback the item at that index.
 */
public final class ListIndexLambda implements Action {
    public Action callback;
    public List items;

    public ListIndexLambda(byte kind) {
    }

    @Override
    public Object invoke(Object index) {
        callback.invoke(items.get(((Integer) index).intValue()));
        return Unit.INSTANCE;
    }
}
