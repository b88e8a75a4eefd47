/*
 * Compose content that forwards its fields and the composer to showConfirmDialogWithOptions.
 */
package unnamed;

import java.util.Set;

public final class ConfirmDialog implements TwoArgAction {

    public boolean dismissOnBack;
    public String title;
    public Set options;
    public Producer onDismiss;
    public Action onConfirm;

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).intValue();
        BlendModeUtils.showConfirmDialogWithOptions(dismissOnBack, title, options, onDismiss, onConfirm, composer, ComposeVectorUtils.spreadBits(3073));
        return UnitValue.INSTANCE;
    }
}
