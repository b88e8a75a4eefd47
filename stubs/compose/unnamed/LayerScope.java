package unnamed;

/**
 * Stand-in for Compose UI's GraphicsLayerScope as some layer blocks name it: the layer's scale,
 * alpha and translation they set, and the density; LayerPropertyScope extends it.
 */
public interface LayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    float getDensity();
}
