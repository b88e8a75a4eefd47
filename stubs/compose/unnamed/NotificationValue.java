package unnamed;

/**
 * Stand-in for Compose foundation's item content-type lambda: kind 1 gives a lazy list item's
 * content type, none, for its index.
 */
public final class NotificationValue implements Action {
    public final byte kind;

    public NotificationValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
