package unnamed;

import java.util.List;

/**
 * The alert that the headphones raise while an LE Audio change waits for the user's answer: the
 * change's title (turn on or off), the alert's message type, and the buttons that reply yes
 * (onConfirm) or no (onDismiss, also when the dialog is dismissed).
 */
public final class LeAudioAlertDialog {
    private LeAudioAlertDialog() {
    }

    public static void render(boolean visible, boolean targetEnabled, Integer messageType, Integer inquiredType,
            List itemCodes, boolean hasInquiredType, Producer onConfirm, Producer onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1384215906);
        if (visible) {
            String title = ComposeSupport.stringResource(targetEnabled ? R.string.le_audio_dialog_title_on
                    : R.string.le_audio_dialog_title_off, composer);
            String message = ComposeSupport.formattedString(R.string.le_audio_alert_message, new Object[]{messageType}, composer);
            kotlin.jvm.functions.Function2<Object, Object, Object> buttons = (c, ch) -> {
                Buttons.button(ComposeSupport.stringResource(targetEnabled ? R.string.le_audio_dialog_confirm_on
                        : R.string.le_audio_dialog_confirm_off, c), onConfirm, NoopModifier.instance, true, 0f, 0f, 0f,
                        null, null, null, c, 0, 0);
                Buttons.button(ComposeSupport.stringResource(R.string.le_audio_dialog_cancel, c), onDismiss,
                        NoopModifier.instance, true, 0f, 0f, 0f, null, null, null, c, 0, 0);
                return Unit.INSTANCE;
            };
            ComposeInternals.dialog(true, null, title, 0L, message, 0L, 0L, false, onDismiss, null, 0L, 0L, false, false,
                    0.0f, buttons, composer, 0, 130794);
        }
        composer.endReplaceGroup();
    }
}
