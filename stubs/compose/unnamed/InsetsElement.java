package unnamed;

/**
 * Stand-in for Compose foundation's padding by PaddingValues: nothing is measured here, so the
 * padding is only kept.
 */
public final class InsetsElement implements ModifierElement {
    public LayoutScope insets;
}
