/*
 * Re-invokes ComposeHelpers.ListItemContent with the captured states, flag, both actions and
 * defaults, using the first argument as the composer. The second argument is ignored. Bit 0 is
 * forced on in the changed flags before spreading; for example, 6 becomes 7.
 */
package unnamed;

public final class CapturedBiAction implements SuspendFunction2 {
    public AnimationStates states;
    public boolean flag;
    public Producer firstAction;
    public Producer secondAction;
    public short changedFlags;
    public byte defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnimationStates animationStates = this.states;
        boolean enabled = this.flag;
        Producer producer = this.firstAction;
        Producer producer2 = this.secondAction;
        short changed = this.changedFlags;
        byte defaults = this.defaultFlags;
        ah0 composer = (ah0) obj;
        ComposeHelpers.ListItemContent(animationStates, enabled, producer, producer2, composer, ComposeVectorUtils.spreadBits(changed | 1), defaults);
        return zu2.a;
    }
}
