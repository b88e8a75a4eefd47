/*
 * Draws a blurred shadow for an outlined shape through a graphics layer that the node owns between
 * onAttach and onDetach. onDetach hands the layer back to the node's layer factory and clears
 * lastSize. Each draw reads the current outline entry from outlineCache and gets a painter from
 * shape. It refills path from the painter, sets the paint color, spot color, blending and blur,
 * records the shadow into the layer, and then draws that layer clipped to path.
 */
package unnamed;

import android.graphics.Paint;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class OutlineShadowNode extends DrawModifierBase implements DrawModifierNode {
    public ValueProducer outlineCache;
    public LayerHandle layer;
    public PaintWrapper layerProperties;
    public AnimationFactory shape;
    public ImageResource path;
    public float lastSize;

    @Override
    public final boolean usesMeasurement() {
        return false;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        ImageResource imageResource = this.path;
        DrawContext dc = drawScope.drawContext;
        drawScope.prepare();
        // Nothing is drawn when the cache has no entry or no layer exists, as is the case before
        // onAttach or after onDetach.
        OutlineEntry outlineEntry = (OutlineEntry) this.outlineCache.produce();
        if (outlineEntry == null) {
            return;
        }
        long size = outlineEntry.size;
        LayerHandle layerHandle = this.layer;
        if (layerHandle == null) {
            return;
        }

        float shadowSize = drawScope.toPx(outlineEntry.elevation);
        // size packs the width's float bits in its upper 32 bits and the height's in the lower 32;
        // each half is decoded with intBitsToFloat before toPx.
        float width = drawScope.toPx(Float.intBitsToFloat((int) (size >> 32)));
        float height = drawScope.toPx(Float.intBitsToFloat((int) (size & 4294967295L)));

        CachedPainter outlinePainter = this.shape.createAnimation(dc.size(), drawScope.getLayoutDirection(), drawScope);

        imageResource.clear();
        Objects.checkIndex(0, 4);

        // The path has already been cleared by this point, so a null or unrecognised painter
        // leaves it empty, reports an error and skips the shadow.
        if (outlinePainter == null) {
            ErrorReporter.report();
            return;
        }

        if (outlinePainter instanceof ColorPainter) {
            ImageResource.fillColor(imageResource, ((ColorPainter) outlinePainter).color);
        } else if (outlinePainter instanceof BrushPainter) {
            ImageResource.fillBrush(imageResource, ((BrushPainter) outlinePainter).color);
        } else if (outlinePainter instanceof ImagePainter) {
            ImageResource.fillImage(imageResource, ((ImagePainter) outlinePainter).color);
        } else {
            ErrorReporter.report();
            return;
        }

        PaintWrapper layerPaint = this.layerProperties;
        layerPaint.setColor(outlineEntry.color);
        layerHandle.setSpotColor(outlineEntry.spotColor);
        GraphicsLayer graphicsLayer = layerHandle.graphicsLayer;
        // The compositing strategy and blend mode are written, and updateLayerType is called, only
        // when the strategy differs; the Paint is created the first time it is needed.
        if (graphicsLayer.compositingStrategy != 3) {
            graphicsLayer.compositingStrategy = 3;
            Paint paint = graphicsLayer.paint;
            if (paint == null) {
                paint = new Paint();
                graphicsLayer.paint = paint;
            }
            paint.setBlendMode(BlendModeUtils.toBlendMode(3));
            graphicsLayer.updateLayerType();
        }

        // The blur is rebuilt only when the pixel elevation changes; e.g. going from 8 to 0
        // replaces the effect with null and stores 0 in lastSize.
        boolean effectNeedsUpdate = this.lastSize != shadowSize;
        if (effectNeedsUpdate) {
            BlurEffect effect;
            if (shadowSize > 0.0f) {
                BlurEffect be = new BlurEffect();
                be.radiusX = shadowSize;
                be.radiusY = shadowSize;
                VarHandle.storeStoreFence();
                effect = be;
            } else {
                effect = null;
            }
            layerHandle.setEffect(effect);
            this.lastSize = shadowSize;
        }

        ShadowDrawBlock block = new ShadowDrawBlock();
        block.owner = this;
        block.painter = outlinePainter;
        block.width = width;
        block.height = height;
        VarHandle.storeStoreFence();

        drawScope.drawLayer(layerHandle, IxdeRenHelpers.swapPackedFloats(dc.size()), block);
        // save and restore keep the clip to path from affecting later drawing on this canvas.
        Canvas canvas = dc.canvasHolder.getCanvas();
        canvas.save();
        canvas.clipPath(imageResource);
        ValueEquality.drawGraphicsLayer(drawScope, layerHandle);
        canvas.restore();
    }

    @Override
    public final void onAttach() {
        LayerHandle layerHandle = BlendModeFormatter.getLayerFactory(this).create();
        GraphicsLayer graphicsLayer = layerHandle.graphicsLayer;
        int defaultBlendMode = 1;
        if (graphicsLayer.blendMode != defaultBlendMode) {
            graphicsLayer.blendMode = defaultBlendMode;
            graphicsLayer.updateLayerType();
        }
        this.layer = layerHandle;
    }

    @Override
    public final void onDetach() {
        LayerHandle layerHandle = this.layer;
        if (layerHandle != null) {
            BlendModeFormatter.getLayerFactory(this).release(layerHandle);
            this.layer = null;
            // Resetting lastSize means the first non-zero size drawn after the next attach sets
            // the blur on the fresh layer.
            this.lastSize = 0.0f;
        }
    }
}
