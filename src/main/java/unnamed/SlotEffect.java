package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The main screen's effect of one route slot: a page entering the slot becomes visible and moves
 * in (offset 0, scale and alpha 1); a page leaving moves out and the slot is no longer visible.
 */
public final class SlotEffect extends SuspendLambdaBase implements BiAction {
    public final List slotAnimations;
    public final int slot;
    public final boolean shown;

    public SlotEffect(List slotAnimations, int slot, boolean shown, Continuation completion) {
        super(2, completion);
        this.slotAnimations = slotAnimations;
        this.slot = slot;
        this.shown = shown;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SlotEffect(slotAnimations, slot, shown, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SlotEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AnimationEntry animation = (AnimationEntry) slotAnimations.get(slot);
        float target = shown ? 1.0f : 0.0f;
        if (shown) animation.visible.setValue(Boolean.TRUE);
        animation.offset.snapTo(1.0f - target);
        animation.scale.snapTo(target);
        animation.progress.snapTo(target);
        if (!shown) animation.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
