package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The main screen's tab effects. Kind 0 picks the tab from the startup tab and the target address
 * (while no tab change is under way); kind 1 opens the headphones' page once the target address is
 * the connected, ready headset's, and then clears the target.
 */
public final class ModeSync extends SuspendLambdaBase implements BiAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableStateHolder selected;
    public final MutableStateHolder screenMode;
    public final Object sixth;

    public ModeSync(MutableStateHolder startupTab, boolean connected, MutableStateHolder modeChanging, MutableStateHolder currentSchedule,
            MutableStateHolder screenMode, MutableIntState modeVersion, Continuation completion) {
        this((byte) 0, startupTab, connected, modeChanging, currentSchedule, screenMode, modeVersion, completion);
    }

    public ModeSync(boolean fullyConnected, String deviceAddress, Producer onItemClick, MutableStateHolder selectedAddress,
            MutableStateHolder screenMode, MutableStateHolder routes, Continuation completion) {
        this((byte) 1, fullyConnected, deviceAddress, onItemClick, selectedAddress, screenMode, routes, completion);
    }

    private ModeSync(byte kind, Object first, Object second, Object third, MutableStateHolder selected, MutableStateHolder screenMode,
            Object sixth, Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.selected = selected;
        this.screenMode = screenMode;
        this.sixth = sixth;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ModeSync(kind, first, second, third, selected, screenMode, sixth, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ModeSync) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (kind == 0) {
            if (!(Boolean) ((MutableStateHolder) third).getValue()) {
                LayoutUtils.updateModeFromState((MutableStateHolder) first, selected, screenMode, (MutableIntState) sixth);
            }
            return Unit.INSTANCE;
        }
        String target = (String) selected.getValue();
        // The page opens only for the target's own headset, connected and ready.
        if (target != null && (Boolean) first && target.equalsIgnoreCase((String) second)) {
            screenMode.setValue(Earphones.Earphones);
            ((MutableStateHolder) sixth).setValue(java.util.List.of(PrimaryRoute.instance));
            selected.setValue(null);
            ((Producer) third).invoke();
        }
        return Unit.INSTANCE;
    }
}
