/*
 * A two-argument callback whose kind chooses between rendering a slot directly and delegating to
 * the scaffold's renderSlot. Both branches read the content, slot and parameter fields, so these
 * must be set before invoke. Each call takes a Composer and an Integer flags value and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSlotFunction implements SuspendFunction2 {
    public SuspendFunction2 content;
    public SlotScaffold slot;
    public SlotArgs parameter;
    public final byte kind;

    public ComposableSlotFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                SlotArgs slot = this.parameter;
                SlotScaffold slotType = this.slot;
                SuspendFunction2 contentBlockLambda = this.content;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // composer.O receives bit 0 of flags and whether the low two bits differ from 2.
                // When it returns false, R runs instead of rendering, so nothing is drawn.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    composer.X(866651995);
                    // The X call before render and the p(false) call after it bracket the render
                    // call, so they must stay in this order.
                    SlotRenderer.render(slot, slotType.slotStyle, contentBlockLambda, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return unit;
            default:
                SlotScaffold slotType2 = this.slot;
                SlotArgs parameter = this.parameter;
                SuspendFunction2 content2 = this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags argument passed on is spreadBits(1), not the incoming Integer.
                slotType2.renderSlot(parameter, content2, composer2, ComposeVectorUtils.spreadBits(1));
                return unit;
        }
    }
}
