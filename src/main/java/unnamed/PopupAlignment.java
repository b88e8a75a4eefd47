package unnamed;

/**
 * Where a popup opens from its anchor: below it, above it (neither: centred on it), and whether it
 * aligns with the anchor's end rather than its start.
 */
public final class PopupAlignment {
    public final boolean below;
    public final boolean above;
    public final boolean alignEnd;

    public PopupAlignment(boolean below, boolean above, boolean alignEnd) {
        this.below = below;
        this.above = above;
        this.alignEnd = alignEnd;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PopupAlignment that && below == that.below && above == that.above && alignEnd == that.alignEnd;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(below) * 31 + Boolean.hashCode(above)) * 31 + Boolean.hashCode(alignEnd);
    }
}
