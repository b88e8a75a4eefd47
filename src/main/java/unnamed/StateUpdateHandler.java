/*
 * A callback whose kind, fixed at construction, decides how an incoming value updates the state
 * holder and notifies DetailActions.
 */
package unnamed;

import java.util.Set;

public final class StateUpdateHandler implements Action {
    public DetailActions owner;
    public MutableStateHolder state;
    public final byte kind;

    public StateUpdateHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 takes a Set and always stores it, but passes it to onGestureAmbientModesChange
        // only when it holds at least two modes; a single mode is stored without notice.
        switch (this.kind) {
            case 0:
                MutableStateHolder stateHolder = this.state;
                DetailActions actions = this.owner;
                Set modes = (Set) value;
                stateHolder.setValue(modes);
                if (modes.size() >= 2) {
                    actions.onGestureAmbientModesChange.invoke(modes);
                }
                break;
            // Every other kind takes a Boolean: true is stored directly, while false is not stored
            // and is only passed to onLdacEnabledChange; a null value throws on unboxing.
            default:
                MutableStateHolder stateHolder2 = this.state;
                DetailActions actions2 = this.owner;
                if ((Boolean) value) {
                    stateHolder2.setValue(Boolean.TRUE);
                } else {
                    actions2.onLdacEnabledChange.invoke(Boolean.FALSE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
