package unnamed;

import java.util.List;

/**
 * The disposable effects of a shown panel's content (R8's merged lambdas, kinds 28 for a tab panel
 * and 29 for a popup): when the content leaves the composition, its entry (state) leaves the list of
 * shown entries (extra). Kind 17 is the popup's: StateSetterAction's kind 17 keeps its state
 * (whether the module's config store is loaded) in step with the module service.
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
        if (kind == 17) {
            StateSetterAction listener = new StateSetterAction((byte) 17);
            listener.target = (MutableStateHolder) state;
            return listener.invoke(effectScope);
        }
        return (DisposableEffectResult) () -> ((List) extra).remove(state);
    }
}
