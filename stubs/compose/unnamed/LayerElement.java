package unnamed;

/**
 * Stand-in for Compose UI's graphics layer element: the layer properties it sets.
 */
public final class LayerElement implements ModifierElement {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float shadowElevation;
    public float cameraDistance;
    public long transformOrigin;
    public Object shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int blendMode;
    public Object layerConfig;
}
