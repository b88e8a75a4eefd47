/*
 * Draws a background behind a node's content: first an optional solid color, then an optional
 * brush layer at the node's alpha, and last the content itself. With the default painter source
 * both layers fill the whole drawing area. With any other source they follow a cached outline,
 * drawn as a rectangle, a path or a rounded rectangle depending on its type. The outline is
 * rebuilt only when the size, the layout direction or the source differs from what the last draw
 * recorded. To rebuild, onDraw runs a DrawTask under Invalidator.observe and then takes whatever
 * sits in pendingPainter.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PainterNode extends DrawModifierBase implements DrawModifier, LayoutAware, PodsController {

    /**
     * Compared by identity with DEFAULT_SOURCE to choose whole-area drawing, and by ValueEquality
     * with lastPainterSource to detect a change.
     */
    public AnimationFactory painterSource;
    /**
     * Together with lastLayoutDirection and lastPainterSource, holds what the previous draw saw;
     * these decide whether cachedPainter can be reused.
     */
    public long lastSize;
    public LayoutDirection lastLayoutDirection;
    /**
     * Brush layer drawn over the color; null skips that layer.
     */
    public BrushDrawer painter;
    public CachedPainter cachedPainter;
    /**
     * Solid fill color; when it equals PackedColor.Unspecified no fill is drawn.
     */
    public long color;
    /**
     * Passed only to the brush draws; the color fill never receives it.
     */
    public float alpha;
    public AnimationFactory lastPainterSource;
    /**
     * Handoff slot that onDraw reads and clears right after the observed DrawTask runs.
     */
    public CachedPainter pendingPainter;


    @Override
    public final void bind(final ModifierScope scope) {
        ModifierUtils.bindSource(scope, this.painterSource);
    }

    /**
     * Resets lastSize and nulls the other recorded values and the cached outline, then invalidates
     * the node, so the next draw recomputes the outline instead of reusing one.
     */
    @Override
    public final void onReset() {
        // two packed NaN floats
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = null;
        this.cachedPainter = null;
        this.lastPainterSource = null;
        NodeUtils.invalidate(this);
    }

    @Override
    public final void onDraw(final DrawScope drawScope) {
        final DrawContext context = drawScope.drawContext;

        // Default source: the color and the brush cover the entire drawing area, and no outline is
        // computed or cached.
        if (this.painterSource == ComposeHelpers2.DEFAULT_SOURCE) {
            if (!ColorEquality.equal(this.color, PackedColor.Unspecified)) {
                DrawHelpers.drawColorRect(drawScope, this.color, 0L, 0.0f, 0, 126);
            }
            final BrushDrawer painter = this.painter;
            if (painter != null) {
                DrawHelpers.drawBrushRect(drawScope, painter, 0L, 0L, this.alpha, null, 0, 118);
            }
        }
        else {
            final CachedPainter cached;
            // A new size, a new layout direction, or a source not equal to the recorded one each
            // force a rebuild on their own.
            if (!PackedSize.equalsPacked(context.getSize(), this.lastSize) || drawScope.getLayoutDirection() != this.lastLayoutDirection || !ValueEquality.areEqual(this.lastPainterSource, this.painterSource)) {
                final DrawTask drawTask = new DrawTask((byte) 5);
                drawTask.node = this;
                drawTask.scope = drawScope;
                // Orders the writes to node and scope before the task is passed to
                // Invalidator.observe.
                VarHandle.storeStoreFence();
                Invalidator.observe(this, drawTask);
                // The pending value is cleared once taken, so a later rebuild does not pick up
                // this one.
                cached = this.pendingPainter;
                this.pendingPainter = null;
            }
            else {
                cached = this.cachedPainter;
            }
            // The outline and the three compared values are stored even when unchanged, so the
            // next draw compares against this frame.
            this.cachedPainter = cached;
            this.lastSize = context.getSize();
            this.lastLayoutDirection = drawScope.getLayoutDirection();
            this.lastPainterSource = this.painterSource;
            if (!ColorEquality.equal(this.color, PackedColor.Unspecified)) {
                final long color = this.color;
                if (cached instanceof ColorPainter) {
                    final RectF2 rect = ((ColorPainter) cached).rect;
                    final float left = rect.left;
                    final float top = rect.top;
                    // Packs left into the high 32 bits and top into the low 32. The 0xFFFFFFFF
                    // mask stops a negative top, such as -1.0f whose raw bits have the sign bit
                    // set, from sign-extending over left.
                    final long leftBits = Float.floatToRawIntBits(left);
                    drawScope.drawRectWithColor(color, Float.floatToRawIntBits(top) & 0xFFFFFFFFL | leftBits << 32, TagBase.sizeOf(rect), 1.0f, DefaultSingletonHolder.instance, 3);
                }
                else if (!(cached instanceof BrushPainter)) {
                    // A null outline also fails every instanceof test and ends here; the return
                    // skips drawContent for this draw.
                    if (!(cached instanceof ImagePainter)) {
                        ErrorReporter.unreachable();
                        return;
                    }
                    drawScope.drawPathWithColor(((ImagePainter) cached).path, color, 1.0f, DefaultSingletonHolder.instance);
                }
                else {
                    final BrushPainter brushPainter = (BrushPainter) cached;
                    final PathData path = brushPainter.path;
                    if (path != null) {
                        drawScope.drawPathWithColor(path, color, 1.0f, DefaultSingletonHolder.instance);
                    }
                    else {
                        final RoundRect b = brushPainter.roundRect;
                        final float top = b.top;
                        final float left = b.left;
                        // Only the high half of cornerRadius is read, and that one radius serves
                        // as both the x and the y radius.
                        final float radius = Float.intBitsToFloat((int) (b.cornerRadius >> 32));
                        final long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                        final float width = b.right - left;
                        final float height = b.bottom - top;
                        final long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                        final long radii = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
                        final AndroidCanvas canvas = context.state.canvas;
                        final float x = Float.intBitsToFloat((int) (topLeft >> 32));
                        final float y = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
                        // Draws straight to the canvas, rebuilding right and bottom from width and
                        // height: left 10 and right 50 give width 40, then right edge 40 + 10 =
                        // 50.
                        canvas.drawRoundRect(x, y,
                                Float.intBitsToFloat((int) (size >> 32)) + x,
                                Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + y,
                                Float.intBitsToFloat((int) (radii >> 32)), Float.intBitsToFloat((int) (radii & 0xFFFFFFFFL)),
                                DrawContext.obtainPaint(context, color, DefaultSingletonHolder.instance, 1.0f, 3));
                    }
                }
            }
            // Drawn after the color, so the brush layer lies on top.
            if (this.painter != null) {
                final BrushDrawer painter2 = this.painter;
                final float alpha = this.alpha;
                if (cached instanceof ColorPainter) {
                    final RectF2 rect = ((ColorPainter) cached).rect;
                    final float left = rect.left;
                    final float top = rect.top;
                    drawScope.drawRectWithBrush(painter2, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL, TagBase.sizeOf(rect), alpha, DefaultSingletonHolder.instance, 3);
                }
                else if (!(cached instanceof BrushPainter)) {
                    if (!(cached instanceof ImagePainter)) {
                        ErrorReporter.unreachable();
                        return;
                    }
                    drawScope.drawPathWithBrush(((ImagePainter) cached).path, painter2, alpha, DefaultSingletonHolder.instance, 3);
                }
                else {
                    final BrushPainter brushPainter2 = (BrushPainter) cached;
                    final PathData path = brushPainter2.path;
                    if (path != null) {
                        drawScope.drawPathWithBrush(path, painter2, alpha, DefaultSingletonHolder.instance, 3);
                    }
                    else {
                        final RoundRect b3 = brushPainter2.roundRect;
                        final float top = b3.top;
                        final float left = b3.left;
                        final float radius = Float.intBitsToFloat((int) (b3.cornerRadius >> 32));
                        final long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                        final float width = b3.right - left;
                        final float height = b3.bottom - top;
                        final long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                        final long radiusBits = Float.floatToRawIntBits(radius);
                        // Packs the single radius into both halves of the radii argument.
                        drawScope.drawRoundRectWithBrush(painter2, topLeft, size, Float.floatToRawIntBits(radius) & 0xFFFFFFFFL | radiusBits << 32, alpha, DefaultSingletonHolder.instance);
                    }
                }
            }
        }
        // Content is drawn last, over both background layers, in either branch.
        drawScope.drawContent();
    }

    // A state the outline was read from changed: the cached outline goes, as on reset.
    @Override
    public final void onObservedReadsChanged() {
        onReset();
    }

    @Override
    public final boolean isAutoInvalidating() {
        return false;
    }
}
