package unnamed;

/**
 * Stand-in for Compose UI's OnPlacedElement: nothing is placed here, so the callback is only kept.
 */
public final class PlacementElement implements ModifierElement {
    public LayoutAction callback;
}
