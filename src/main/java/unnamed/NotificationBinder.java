/*
 * Deferred action that binds the notification sender passed to invoke to the stored snapshot,
 * actions, visibility and float. The case byte only changes the final int handed to
 * ComposeHelpers2.bindNotification: any nonzero case passes 16 and case 0 passes 32. All four
 * fields must be set before invoke, which always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class NotificationBinder implements Action {
    public final byte $caseIndex;
    public HeadsetStateSnapshot snapshot;
    public DetailActions actions;
    public VisibilityConfig visibility;
    public float value;

    public NotificationBinder(byte b) {
        this.$caseIndex = b;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        byte b = this.$caseIndex;
        Unit unit = Unit.INSTANCE;
        if (b != 0) {
            HeadsetStateSnapshot headsetStateSnapshot = this.snapshot;
            DetailActions detailActions = this.actions;
            VisibilityConfig visibilityConfig = this.visibility;
            float f = this.value;
            ComposeHelpers2.bindNotification((NotificationSender) obj, headsetStateSnapshot, detailActions, visibilityConfig, f, 16);
            return unit;
        }
        HeadsetStateSnapshot headsetStateSnapshot2 = this.snapshot;
        DetailActions detailActions2 = this.actions;
        VisibilityConfig visibilityConfig2 = this.visibility;
        float f2 = this.value;
        ComposeHelpers2.bindNotification((NotificationSender) obj, headsetStateSnapshot2, detailActions2, visibilityConfig2, f2, 32);
        return unit;
    }
}
