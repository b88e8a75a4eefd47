package unnamed;

import java.util.List;

/**
 * The disposable effects of a shown panel's content (R8's merged lambdas, kinds 28 for a tab panel
 * and 29 for a popup): when the content leaves the composition, its entry (state) leaves the list of
 * shown entries (extra).
 */
public final class EffectLambda implements Action {
    public final byte kind;
    public Object state;
    public Object extra;

    public EffectLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (DisposableEffectResult) () -> ((List) extra).remove(state);
    }
}
