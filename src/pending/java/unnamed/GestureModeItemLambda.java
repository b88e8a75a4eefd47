package unnamed;

/**
 * ComposeLambda's kind 10, moved out of it: a gesture operation's noise-mode item, for the gesture
 * list of another version (ListItemsContent's); it waits with NoiseControlUtils.NoiseModeItem.
 */
public final class GestureModeItemLambda implements BiAction {
    public Object target;
    public final byte kind;

    public GestureModeItemLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 10:
            default:
                return this.invokeApply((GestureOperationAction) this.target, (ah0) receiver);
        }
    }

    public final Object invokeApply(GestureOperationAction gestureOperationAction, ah0 composer) {
        NoiseControlUtils.NoiseModeItem(gestureOperationAction, composer, ComposeVectorUtils.spreadBits(9));
        return zu2.a;
    }
}
