/*
 * Spacing variant whose apply writes 0 to the slot writer and ignores every other argument;
 * DEFAULT is built with the arguments 0, 0 and 3.
 */
package unnamed;

public final class ZeroedSpacing extends SpacingBase {

    public static final ZeroedSpacing DEFAULT = new ZeroedSpacing(0, 0, 3);

    @Override
    public final void apply(OwnerContext context, RenderContext renderContext, SlotWriter slotWriter, ViewState viewState, SpacingScope spacingScope) {
        slotWriter.write(0);
    }

    public ZeroedSpacing(int direction, int animationCode, int fadeMode) {
        super(direction, animationCode, fadeMode);
    }

}
