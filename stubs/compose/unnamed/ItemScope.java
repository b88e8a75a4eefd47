package unnamed;

/**
 * Stand-in for the scope a list item's content runs in; color is the item's highlight colour.
 */
public final class ItemScope {
    public long color;
}
