package unnamed;

/**
 * Helpers of Kotlin's Result under another name; each hands on to the served library. Beside them,
 * where R8 put it, the connection popup's content.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOf(Object result) {
        return ResultKt.exceptionOrNull(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * The connection popup: the connected headset's name and battery (the state the engine
     * published), its "more" button and the close button.
     */
    public static void popupContent(kotlin.jvm.functions.Function0 onMore, kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        HeadsetStateSnapshot headset = (HeadsetStateSnapshot) RangeHelpers.collectState(ContextHolder.state, composer).getValue();
        LayoutNode popup = composer.startWidget("Popup");
        popup.text = headset.deviceName != null ? headset.deviceName : headset.deviceAddress;
        Integer battery = headset.batterySingle != null ? headset.batterySingle : headset.batteryLeft;
        if (battery != null) {
            TextKt.Text(ComposeSupport.stringResource(R.string.battery_single, composer) + " " + battery + "%", NoopModifier.instance,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        Buttons.button(ComposeSupport.stringResource(R.string.popup_more, composer), onMore, NoopModifier.instance, true, 0f, 0f, 0f,
                null, null, null, composer, 0, 0);
        Buttons.button(ComposeSupport.stringResource(R.string.popup_dismiss, composer), onClose, NoopModifier.instance, true, 0f, 0f, 0f,
                null, null, null, composer, 0, 0);
        composer.endNode();
    }
}
