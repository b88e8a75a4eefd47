/*
 * Compares by icon and touch-bounds expansion, builds a HoverIconNode from both, and on update
 * pushes them into the existing node, redisplaying the icon only when it changed while hovered.
 */
package unnamed;

/** Element that creates and updates the node showing a stylus hover icon. */
public final class StylusHoverIconModifierElement extends NodeElement {
    public HoverIcon icon;
    public BoundsExpansion touchBoundsExpansion;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StylusHoverIconModifierElement) {
                StylusHoverIconModifierElement other = (StylusHoverIconModifierElement) o;
                if (Common.areEqual(icon, other.icon)
                        && Common.areEqual(touchBoundsExpansion, other.touchBoundsExpansion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final AttachableNode create() {
        return new HoverIconNode(icon, touchBoundsExpansion);
    }

    @Override
    public final void update(AttachableNode node) {
        // The expansion is always overwritten, while the icon is reassigned, and shown again if
        // hovered, only when it differs.
        HoverIconBaseNode iconNode = (HoverIconNode) node;
        HoverIcon icon = this.icon;
        if (!Common.areEqual(iconNode.icon, icon)) {
            iconNode.icon = icon;
            if (iconNode.hovered) {
                iconNode.showIcon();
            }
        }
        iconNode.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final int hashCode() {
        // Dereferences icon, so icon must not be null here; only icon.type from the icon feeds the
        // hash.
        int result = HashCodes.combine(icon.type * 31, 31, false);
        BoundsExpansion expansion = this.touchBoundsExpansion;
        return result + (expansion != null ? expansion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        HoverIcon icon = this.icon;
        BoundsExpansion expansion = this.touchBoundsExpansion;
        // overrideDescendants is always printed as false.
        return "StylusHoverIconModifierElement(icon=" + icon + ", overrideDescendants=false, touchBoundsExpansion="
                + expansion + ")";
    }
}
