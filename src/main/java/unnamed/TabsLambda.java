package unnamed;

import java.util.List;

/**
 * The overlay's disposable effects: kind 0 takes the entry second out of the list first when its
 * renderer leaves; kind 1 empties both entry lists when the overlay host leaves.
 */
public final class TabsLambda implements Action {
    public final byte kind;
    public Object first;
    public Object second;

    public TabsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
            if (kind == 0) {
                ((List) first).remove(second);
            } else {
                ((List) first).clear();
                ((List) second).clear();
            }
        };
    }
}
