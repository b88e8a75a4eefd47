/*
 * Keeps layer properties in plain fields and pushes them to an Android RenderNode. Each update
 * method reads several fields and sets the matching node properties, so callers set the fields
 * first and then call the update. Size and pivot are packed floats, with width or x in the high 32
 * bits and height or y in the low 32. The inset fields widen the node's bounds and shift the pivot
 * by the same amounts. Clipping flags are cached so the node is only touched when they change.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {
    public boolean clipToOutlineApplied;
    public int left;
    public int top;
    public ImageEffect renderEffect;
    public Paint paint;
    public Matrix matrix;
    public boolean outlineProvided;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public boolean clip;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public boolean clipToBoundsApplied;
    public final CanvasHolder canvasHolder;
    public final DrawContext drawContext;
    public final RenderNode renderNode;
    public long size;
    public float alpha;
    public byte blendMode;
    public long pivotOffset;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;
    public int compositingStrategy;

    public GraphicsLayer() {
        CanvasHolder holder = new CanvasHolder();
        DrawContext context = new DrawContext();
        this.canvasHolder = holder;
        this.drawContext = context;
        this.renderNode = new RenderNode("graphicsLayer");
        this.size = 0L;
        // Bounds clipping starts off on the node, matching the false default of
        // clipToBoundsApplied that updateClipping compares against.
        this.renderNode.setClipToBounds(false);
        // paint is still null at this point, so the node gets no layer paint.
        applyCompositingStrategy(this.renderNode, 0);
        this.alpha = 1.0f;
        // refreshCompositing treats 3 as the default mode that needs no offscreen layer.
        this.blendMode = 3;
        // packed offset marking an unspecified pivot
        this.pivotOffset = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.spotShadowColor = this.ambientShadowColor = Colors.DEFAULT_SHADOW;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
    }

    /**
     * clip with no outline clips to bounds, clip with an outline clips to the outline, and clip
     * off clears both, so at most one of the two is ever on.
     */
    public final void updateClipping() {
        boolean clip = this.clip;
        boolean z = false;
        boolean z2;
        if (clip && !this.outlineProvided) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (clip && this.outlineProvided) {
            z = true;
        }
        boolean current = this.clipToBoundsApplied;
        RenderNode renderNode = this.renderNode;
        if (z2 != current) {
            this.clipToBoundsApplied = z2;
            renderNode.setClipToBounds(z2);
        }
        if (z != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = z;
            renderNode.setClipToOutline(z);
        }
    }

    /**
     * 1 forces an offscreen compositing layer, 2 turns off both the layer and overlapping
     * rendering, and any other value leaves the layer off but keeps overlapping rendering.
     */
    public final void applyCompositingStrategy(RenderNode renderNode, int i2) {
        if (i2 == 1) {
            renderNode.setUseCompositingLayer(true, this.paint);
            renderNode.setHasOverlappingRendering(true);
        } else if (i2 == 2) {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public final void refreshCompositing() {
        int strategy = this.compositingStrategy;
        RenderNode renderNode = this.renderNode;
        // a non-default blend mode or an effect needs an offscreen layer
        if (strategy == 1 || this.blendMode != 3 || this.renderEffect != null) {
            applyCompositingStrategy(renderNode, 1);
            return;
        }
        // Strategy 2 only applies when the blend mode is the default and no effect is set;
        // otherwise the check above switches to 1.
        applyCompositingStrategy(renderNode, strategy);
    }

    public final void updatePivot() {
        long j2 = this.pivotOffset;
        RenderNode renderNode = this.renderNode;
        if ((0x7fffffff7fffffffL & j2) == 9205357640488583168L) {
            // unspecified pivot: rotate and scale around the center
            renderNode.setPivotX(Float.intBitsToFloat((int) (this.size >> 32)) / 2.0f + this.insetLeft);
            renderNode.setPivotY(Float.intBitsToFloat((int) (this.size & 0xffffffffL)) / 2.0f + this.insetTop);
            return;
        }
        renderNode.setPivotX(Float.intBitsToFloat((int) (j2 >> 32)) + this.insetLeft);
        renderNode.setPivotY(Float.intBitsToFloat((int) (this.pivotOffset & 0xffffffffL)) + this.insetTop);
    }

    public final void updatePosition() {
        int left = this.left;
        int i2 = left - this.insetLeft;
        int i3 = this.top - this.insetTop;
        // Width and height are truncated to int. For example, left 10, top 20, size 100×40 and
        // insets 8, 4, 8, 4 give bounds (2, 16, 118, 64).
        int i4 = left + (int) Float.intBitsToFloat((int) (this.size >> 32)) + this.insetRight;
        int i5 = this.top + (int) Float.intBitsToFloat((int) (this.size & 0xffffffffL)) + this.insetBottom;
        this.renderNode.setPosition(i2, i3, i4, i5);
    }
}
