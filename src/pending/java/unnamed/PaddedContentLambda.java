/*
 * Draws the stored content through ValueEquality.icon, passing 28 to ColorHelper.size, a null tag
 * and 48 as the last argument; the two variant branches run identical code, so variant does not
 * change the output.
 */
package unnamed;

public final class PaddedContentLambda implements ChoiceAction {
    public final byte variant;
    public pm0 modifier;
    public BlendModeFilter content;

    public PaddedContentLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object changedObj) {
        byte variant = this.variant;
        zu2 result = zu2.a;
        int changed = (Integer) changedObj;
        byte branch = variant;
        if (branch == 0) {
            // If bits 1 and 2 of changed are both clear, composer.f(modifierObj) decides them:
            // true ors in 4, false ors in 2.
            if ((changed & 6) == 0) {
                changed |= !((ah0) composerObj).f(modifierObj) ? 2 : 4;
            }
            // The icon is drawn only when O returns true; for changed 18 its second argument is
            // false, for 20 it is true, and otherwise R is called.
            if (((ah0) composerObj).O(changed & 1, (changed & 0x13) != 18)) {
                pm0 modifier = this.modifier;
                BlendModeFilter content = this.content;
                int padding = 48;
                float size = PaddedDimens.iconSize;
                ValueEquality.icon(modifier, null, ColorHelper.size((jc1) modifierObj, 28.0F), content, (ah0) composerObj, padding);
            } else {
                ((ah0) composerObj).R();
            }
        } else {
            if ((changed & 6) == 0) {
                changed |= !((ah0) composerObj).f(modifierObj) ? 2 : 4;
            }
            if (((ah0) composerObj).O(changed & 1, (changed & 0x13) != 18)) {
                pm0 modifier = this.modifier;
                BlendModeFilter content = this.content;
                int padding = 48;
                float size = PaddedDimens.iconSize;
                ValueEquality.icon(modifier, null, ColorHelper.size((jc1) modifierObj, 28.0F), content, (ah0) composerObj, padding);
            } else {
                ((ah0) composerObj).R();
            }
        }
        return result;
    }
}
