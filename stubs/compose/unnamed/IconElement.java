package unnamed;

/**
 * Stand-in for Compose UI's pointerHoverIcon element: the icon shown while a pointer hovers the
 * element. No pointer hovers here, so it is only kept.
 */
public final class IconElement implements ModifierElement {
    public PointerIconType icon;
    public Object timer;
}
