package unnamed;

/**
 * Compose's PopupProperties: whether the popup's window takes focus.
 */
public final class PopupProperties {
    public final boolean focusable;

    public PopupProperties(boolean focusable) {
        this.focusable = focusable;
    }
}
