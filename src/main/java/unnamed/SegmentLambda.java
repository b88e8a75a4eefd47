package unnamed;

import java.util.List;

/** PolicyKind's popup entry effect (R8's merged lambda, kind 27): when the entry leaves the composition, it leaves the list of entries. */
public final class SegmentLambda implements Action {
    public final byte kind;
    public List items;
    public Object state;

    public SegmentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (DisposableEffectResult) () -> items.remove(state);
    }
}
