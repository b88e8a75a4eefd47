/*
 * Composable body that records whether its layout scope changed. It then renders a box whose
 * content lambda receives the scope and copies of the stored fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PanelContentLambda implements ComposableContent {
    public long sequence;
    public ScreenState stateHolder;
    public DetailActions slotState;
    public MutableStateHolder titleState;
    public MutableStateHolder subtitleState;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        long sequence = this.sequence;
        ScreenState stateHolder = this.stateHolder;
        DetailActions slotState = this.slotState;
        MutableStateHolder titleState = this.titleState;
        MutableStateHolder subtitleState = this.subtitleState;
        LayoutScope scope = (LayoutScope) o;
        UiComposer composer = (UiComposer) o1;
        int changed = (Integer) o2;
        // Records whether the scope argument changed since the last composition.
        if ((changed & 6) == 0) {
            // Only when neither bit 2 nor bit 4 is set: with changed 0, a changed scope sets 4 and
            // an unchanged one sets 2.
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // 0x13 keeps bits 1, 2 and 16. For example, changed 18 gives false for the second
        // argument, while 2 or 4 give true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            LayoutAnchor anchor = ColorHelper.anchor;
            // The fields are copied into the body here, so it sees the values read at the start of
            // this call.
            PanelContentBody body = new PanelContentBody((byte) 2);
            body.sequence = sequence;
            body.screenState = stateHolder;
            body.scope = scope;
            body.actions = slotState;
            body.titleState = titleState;
            body.subtitleState = subtitleState;
            // Ensures the body's fields are visible before the lambda that holds it is published.
            VarHandle.storeStoreFence();
            LayoutBox.render(anchor, ColorUtils.composableLambda(-575970532, body, composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
