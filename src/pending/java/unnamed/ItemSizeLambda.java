/*
 * Draws an icon through ValueEquality.icon from the stored modifier, tag and a BlendModeFilter
 * built from timestamp with 5, passing 26 to ColorHelper.size when variant is 0 and 28 for any
 * other variant; when the composer's O check fails it calls R instead.
 */
package unnamed;

public final class ItemSizeLambda implements ChoiceAction {
    public final byte variant;
    public long timestamp;
    public pm0 modifier;
    public String tag;

    public ItemSizeLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object changedObj) {
        byte variant = this.variant;
        zu2 result = zu2.a;
        int changed = (Integer) changedObj;
        byte branch = variant;
        if (branch == 0) {
            // When neither bit 1 nor bit 2 of changed is set, composer.f(modifierObj) fills them
            // in: true adds 4, false adds 2.
            if ((changed & 6) == 0) {
                changed |= !((ah0) composerObj).f(modifierObj) ? 2 : 4;
            }
            // (changed & 0x13) != 18 is false only when bits 1 and 4 are set and bit 0 is clear;
            // for example changed 18 gives false and 20 gives true.
            if (((ah0) composerObj).O(changed & 1, (changed & 0x13) != 18)) {
                long timestamp = this.timestamp;
                pm0 modifier = this.modifier;
                String tag = this.tag;
                float size = ItemDimens.iconSize;
                ValueEquality.icon(modifier, tag, ColorHelper.size((jc1) modifierObj, 26.0F),
                        new BlendModeFilter(timestamp, 5), (ah0) composerObj, 0);
            } else {
                ((ah0) composerObj).R();
            }
        } else {
            if ((changed & 6) == 0) {
                changed |= !((ah0) composerObj).f(modifierObj) ? 2 : 4;
            }
            if (((ah0) composerObj).O(changed & 1, (changed & 0x13) != 18)) {
                long timestamp = this.timestamp;
                pm0 modifier = this.modifier;
                String tag = this.tag;
                ValueEquality.icon(modifier, tag, ColorHelper.size((jc1) modifierObj, 28.0F),
                        new BlendModeFilter(timestamp, 5), (ah0) composerObj, 0);
            } else {
                ((ah0) composerObj).R();
            }
        }
        return result;
    }
}
