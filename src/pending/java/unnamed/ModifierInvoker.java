/*
 * Captures the arguments of one IconUtils.render call and replays them with the composer given to
 * invoke, returning zu2.a.
 */
package unnamed;

public final class ModifierInvoker implements eg0 {
    public pf0 palette;
    public jc1 modifier;
    public boolean expanded;
    public float width;
    public float height;
    public float radius;
    public ShapeSpec shape;
    public LayoutScope colors;
    public TextSpec typography;
    public ContentBlock motion;
    public int flags;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        pf0 palette = this.palette;
        jc1 modifier = this.modifier;
        boolean expanded = this.expanded;
        float width = this.width;
        float height = this.height;
        float radius = this.radius;
        ShapeSpec shape = this.shape;
        LayoutScope colors = this.colors;
        TextSpec typography = this.typography;
        ContentBlock motion = this.motion;
        int modifierStart = this.flags;
        ah0 composer = (ah0) composerObj;
        // flags is or-ed with 1 before ComposeVectorUtils.spreadBits, so bit 0 is always set in
        // the passed value; flags 0x10 becomes 0x11, while a flags value that already has bit 0
        // passes unchanged.
        IconUtils.render(palette, modifier, expanded, width, height, radius, shape, colors, typography, motion, composer,
                ComposeVectorUtils.spreadBits(modifierStart | 1));
        return zu2.a;
    }
}
