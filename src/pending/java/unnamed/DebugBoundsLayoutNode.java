/*
 * Layout node that forwards measuring, intrinsic sizes and placement to a LayoutModifierNode
 * around the wrapped coordinates. When the owner shows layout bounds, it draws a 1-pixel outline
 * of its own size after drawing the wrapped content. The lookahead delegate is created at
 * construction only when the layout node has a lookahead root; otherwise ensureDelegate creates it
 * on demand. calculateAlignmentLine reads alignment lines from that delegate when it exists.
 */
package unnamed;

public final class DebugBoundsLayoutNode extends LayoutCoordinates {

    /**
     * One paint shared by all instances and configured once in the static block: outline color,
     * 1-pixel stroke width, style 1.
     */
    public static final PaintWrapper debugBoundsPaint = ComposeHelpers2.newPaint();
    static {
        int defaultFlag = PackedColor.defaultFlag;
        debugBoundsPaint.setColor(PackedColor.outlineColor);
        debugBoundsPaint.setStrokeWidth(1.0F);
        debugBoundsPaint.setStyle(1);
    }

    public DebugBoundsLayoutNode(
            LayoutTreeNode layoutNode,
            LayoutModifierNode modifier
    ) {
        super(layoutNode);

        this.modifier = modifier;
        this.delegate = layoutNode.lookaheadRoot != null
                ? new DelegatingLookaheadMeasure(this)
                : null;

        // The modifier must be a DrawModifierBase. One whose node has bit 0x200 set in kindSet is
        // rejected through Assertions.fail, and construction does not complete.
        DrawModifierBase delegatableNode = (DrawModifierBase) modifier;
        if ((delegatableNode.node.kindSet & 0x200) != 0) {
            Assertions.fail();
            throw null;
        }
    }

    @Override
    public final DrawModifierBase getNodeData() {
        return ((DrawModifierBase) this.modifier).node;
    }

    @Override
    public final void placeAt(
            long position,
            float zIndex,
            Action layerBlock
    ) {
        // Places itself first. Then, unless shallowPlacing is set, it calls onPlaced and places
        // the children with the wrapped node's placingForAlignment temporarily set to this node's
        // value, restoring the saved value afterwards.
        placeSelf(position, zIndex, layerBlock);
        if (!this.shallowPlacing) {
            onPlaced();
            MeasuredElement mm = this.wrapped;
            boolean approachCompleted = mm.placingForAlignment;
            mm.placingForAlignment = this.placingForAlignment;
            getMeasureResult()
                    .placeChildren();
            mm.placingForAlignment = approachCompleted;
        }
    }

    public LayoutModifierNode modifier;
    public DelegatingLookaheadMeasure delegate;


    public final void setModifier(LayoutModifierNode modifier) {
        // Same rejection as in the constructor, checked only when the new modifier differs by
        // equals. A rejected modifier returns early, leaving the old one in place.
        if (!modifier.equals(this.modifier)) {
            DrawModifierBase delegatableNode = (DrawModifierBase) modifier;
            if ((delegatableNode.node.kindSet & 0x200) != 0) {
                Assertions.fail();
                return;
            }
        }
        this.modifier = modifier;
    }

    @Override
    public final LookaheadMeasureBase getDelegate() {
        return this.delegate;
    }

    @Override
    public final void ensureDelegate() {
        if (this.delegate == null) {
            this.delegate = new DelegatingLookaheadMeasure(this);
        }
    }

    @Override
    public final PlaceableBase measure(long mainAxes) {
        // Constraints are recorded before the modifier measures against the wrapped node, and
        // onMeasured runs only after the result is stored. This node itself is returned as the
        // placeable.
        setMeasurementConstraints(mainAxes);
        LayoutModifierNode prev = this.modifier;
        LayoutCoordinates del = this.wrapped;
        setMeasureResult(prev.measure(this, del, mainAxes));
        onMeasured();
        return this;
    }

    @Override
    public final void draw(
            Canvas canvas, GraphicsLayer scope) {
        this.wrapped.performDraw(canvas, scope);
        boolean showLayoutBounds = ((OwnerView) OwnerLookup.requireOwner(this.layoutNode)).getShowLayoutBounds();
        if (showLayoutBounds) {
            LayoutCoordinates container = this.wrapped;
            if (container != null) {
                // measuredSize packs width into the high 32 bits and height into the low 32. For
                // example, a 100×40 node draws from (0.5, 0.5) to (99.5, 39.5), which keeps the
                // 1-pixel stroke inside its bounds.
                long myBounds = this.measuredSize;
                long containerBounds = container.measuredSize;
                // Outline only when size or position differ from the wrapped node
                if (!(IntSizes.equalsPacked(myBounds, containerBounds)
                        && IntOffsets.equalsPacked(container.position, 0L))) {
                    canvas.drawRect(
                            0.5f,
                            0.5f,
                            (int) (myBounds >> 32) - 0.5f,
                            (int) (myBounds & 0xFFFFFFFFL) - 0.5f,
                            debugBoundsPaint);
                }
            }
        }
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLineKey alignmentLine) {
        DelegatingLookaheadMeasure delegate = this.delegate;
        // With a delegate, a line missing from its map yields Integer.MIN_VALUE. Without one,
        // IconUtils.alignmentFallback computes the value.
        if (delegate != null) {
            AlignmentLineMap lines = delegate.alignmentLines;
            int index = lines
                    .indexOf(alignmentLine);
            return index >= 0
                    ? lines.values[index]
                    : Integer.MIN_VALUE;
        }
        return IconUtils.alignmentFallback(this, alignmentLine);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        // Each intrinsic query goes to the modifier together with this node and the wrapped node,
        // so the modifier decides how its own sizing combines with the content's.
        return this.modifier.minIntrinsicWidth(this, this.wrapped, height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return this.modifier.maxIntrinsicWidth(this, this.wrapped, height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return this.modifier.minIntrinsicHeight(this, this.wrapped, width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return this.modifier.maxIntrinsicHeight(this, this.wrapped, width);
    }

}
