package unnamed;

/**
 * Compose's PopupProperties: whether the popup's window takes focus, its secure flag policy and
 * whether it is clipped to the screen.
 */
public final class PopupProperties {
    public final boolean focusable;
    public SecurePolicy securePolicy = SecurePolicy.Inherit;
    public boolean clippingEnabled = true;

    public PopupProperties(boolean focusable) {
        this.focusable = focusable;
    }

    public PopupProperties(boolean focusable, SecurePolicy securePolicy, boolean clippingEnabled) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
    }
}
