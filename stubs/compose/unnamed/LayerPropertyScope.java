package unnamed;

/**
 * Stand-in for Compose UI's GraphicsLayerScope as the layer blocks set a whole layer: shadow,
 * shape, clip, colours, rotation, camera, transform origin, effects and blend mode.
 */
public interface LayerPropertyScope extends LayerScope {
    void setShadowElevation(float elevation);

    void setShape(Object shape);

    void setClip(boolean clip);

    void setAmbientShadowColor(long color);

    void setSpotShadowColor(long color);

    void setRotationX(float degrees);

    void setRotationY(float degrees);

    void resetRotationZ();

    void setCameraDistance(float distance);

    void setTransformOrigin(long origin);

    void clearRenderEffect();

    void setCompositingStrategy(int strategy);

    void setBlendMode(int blendMode);

    void clearColorFilter();

    void applyLayerConfig(Object config);
}
