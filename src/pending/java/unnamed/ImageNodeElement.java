/*
 * Holds a fixed set of eight image parameters and moves them onto ImageNode instances. create
 * copies each field straight into a new node, and update hands all eight to applyParameters on an
 * existing node. equals and hashCode use the same eight fields. border, shape, contentScale and
 * colorFilter may be null, but modifierState and layoutDirection are dereferenced.
 */
package unnamed;

/**
 * Node element that creates and updates an ImageNode.
 */
final class ImageNodeElement extends NodeElement2 {
    public final PainterSource modifierState;
    public final AlignmentMode layoutDirection;
    public final boolean clipToBounds;
    public final BorderStyle border;
    public final ShapeStyle shape;
    public final ScaleMode contentScale;
    public final boolean alignmentEnabled;
    public final ColorFilterStyle colorFilter;

    /**
     * Stores the references without copying them or checking for null. A null modifierState breaks
     * equals and hashCode, and a null layoutDirection breaks hashCode.
     */
    public ImageNodeElement(ScaleMode contentScale, BorderStyle border, ShapeStyle shape,
                     AlignmentMode layoutDirection, ColorFilterStyle colorFilter,
                     PainterSource modifierState, boolean clipToBounds, boolean alignmentEnabled) {
        this.modifierState = modifierState;
        this.layoutDirection = layoutDirection;
        this.clipToBounds = clipToBounds;
        this.border = border;
        this.shape = shape;
        this.contentScale = contentScale;
        this.alignmentEnabled = alignmentEnabled;
        this.colorFilter = colorFilter;
    }

    @Override
    public final NodeBase create() {
        // Assigns the fields directly instead of going through applyParameters, so a new node
        // starts with exactly these values.
        ImageNode node = new ImageNode();
        node.modifierState = this.modifierState;
        node.layoutDirection = this.layoutDirection;
        node.clipToBounds = this.clipToBounds;
        node.border = this.border;
        node.shape = this.shape;
        node.contentScale = this.contentScale;
        node.alignmentEnabled = this.alignmentEnabled;
        node.colorFilter = this.colorFilter;
        return node;
    }

    @Override
    public final void update(NodeBase base) {
        ImageNode node = (ImageNode) base;
        // applyParameters takes alignmentEnabled before clipToBounds, which is the reverse of this
        // constructor's order for those two booleans.
        node.applyParameters(this.contentScale, this.border, this.shape, this.layoutDirection, this.colorFilter,
                this.modifierState, this.alignmentEnabled, this.clipToBounds);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;

        ImageNodeElement that = (ImageNodeElement) other;
        // layoutDirection is compared by identity. The four nullable references are compared
        // through Arrays2.areEqual, so two nulls can match.
        return modifierState.equals(that.modifierState) &&
                layoutDirection == that.layoutDirection &&
                clipToBounds == that.clipToBounds &&
                Arrays2.areEqual(border, that.border) &&
                Arrays2.areEqual(shape, that.shape) &&
                Arrays2.areEqual(contentScale, that.contentScale) &&
                alignmentEnabled == that.alignmentEnabled &&
                Arrays2.areEqual(colorFilter, that.colorFilter);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with a multiplier of 31 and uses 0 for each null reference, in the
        // same field order as equals.
        int result = modifierState.hashCode() * 31;
        result = HashingUtils.mixBoolean(
                HashingUtils.mixBoolean((layoutDirection.hashCode() + result) * 31, 31, clipToBounds), 31, false);
        result = (result + (border != null ? border.hashCode() : 0)) * 31;
        result = (result + (shape != null ? shape.hashCode() : 0)) * 31;
        result = HashingUtils.mixBoolean(
                (result + (contentScale != null ? contentScale.hashCode() : 0)) * 31, 31, alignmentEnabled);
        return result + (colorFilter != null ? colorFilter.hashCode() : 0);
    }

}
