package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose helpers the playback card calls under this merged name: a node setter's step, the key
 * hash's last step, a string resource and sp (ComposeSupport's).
 */
public final class DispatchingKeyEvent {
    private DispatchingKeyEvent() {
    }

    public static void setNodeValue(Function2 setter, Object composer, Object value) {
        ComposeSupport.setNode(setter, composer, value);
    }

    public static void finishKeyUpdate(Object composer) {
        ComposeSupport.applyKeyHash(composer);
    }

    public static String stringResource(int id, Object composer) {
        return ComposeSupport.stringResource(id, composer);
    }

    public static long sp(int value) {
        return ComposeSupport.sp(value);
    }
}
