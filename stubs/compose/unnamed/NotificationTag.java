package unnamed;

/**
 * Stand-in for Compose foundation's item key lambda: kind 27 gives a lazy list item's key, name,
 * for its index.
 */
public final class NotificationTag implements Action {
    public final byte kind;
    public String name;

    public NotificationTag(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return name;
    }
}
