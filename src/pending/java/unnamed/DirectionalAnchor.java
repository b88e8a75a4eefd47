package unnamed;

public final class DirectionalAnchor implements LayoutPosition {
    public Producer inset;
    public LayoutDirection layoutDirection;
    public boolean mirrored;
    public LayoutPosition delegate;

    @Override
    public final float position(float leftAnchor, float rightAnchor, float availableWidth) {

        // The inset is read on every call, so changes apply without rebuilding the anchor.
        int insetDimension = ((Number) this.inset.get()).intValue();
        float resolvedLeftAnchor;
        int layoutDirection;
        if (this.layoutDirection == LayoutDirection.Rtl) {

            layoutDirection = 1;
        } else {
            layoutDirection = 0;
        }

        // The left anchor shifts by the inset unless the direction is right-to-left and not
        // mirrored. The available width always shrinks by the inset. With inset 8, left 20 and
        // width 100, left-to-right passes 12 and 92.
        if (this.mirrored || layoutDirection == 0) {

            float stem = (float) insetDimension;
            resolvedLeftAnchor = leftAnchor - stem;

        } else {
            resolvedLeftAnchor = leftAnchor;
        }


        return this.delegate.position(resolvedLeftAnchor, rightAnchor, availableWidth - (float) insetDimension);
    }
}
