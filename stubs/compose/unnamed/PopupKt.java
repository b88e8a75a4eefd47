package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's Popup: its content is shown in a window of its own over the screen;
 * here it is composed in place, as the popup's children.
 */
public final class PopupKt {
    private PopupKt() {
    }

    public static void Popup(Object positionProvider, Object onDismissRequest, Object properties, Object content,
            Object composer, int changed, int defaults) {
        ((Function2) content).invoke(composer, 0);
    }
}
