/*
 * Captures the arguments of one NoiseControlUtils.StyledTextBlock call and replays them with the
 * composer given to invoke, passing visible as 1 or 0 and returning zu2.a.
 */
package unnamed;

public final class ComposeInvoker implements eg0 {
    public String label;
    public jc1 modifier;
    public BlockShape shape;
    public byte style;
    public boolean enabled;
    public int flags;
    public boolean visible;
    public int padding;
    public short weight;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        String label = this.label;
        jc1 modifier = this.modifier;
        BlockShape shape = this.shape;
        byte style = this.style;
        boolean enabled = this.enabled;
        int flags = this.flags;
        int expanded = this.visible ? 1 : 0;
        int padding = this.padding;
        short weight = this.weight;
        ah0 composer = (ah0) composerObj;
        // padding | 1 sets bit 0 whatever padding holds; for padding 6 the value given to
        // ComposeVectorUtils.spreadBits is 7.
        NoiseControlUtils.StyledTextBlock(label, modifier, shape, style, enabled, flags, expanded, composer, ComposeVectorUtils.spreadBits(padding | 1), weight);
        return zu2.a;
    }
}
