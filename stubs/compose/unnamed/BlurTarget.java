package unnamed;

/**
 * Stand-in for the progressive blur's layer state: its size, its scale, the radii, extents and
 * gradient of the last pass, the effects built from them and the shaders they use.
 */
public final class BlurTarget {
    public final ShaderFactory shaders = new ShaderFactory();
    public long packedSize;
    public float scale = 1.0f;
    public boolean sharpMode;
    public float maxBlur;
    public float extentX;
    public float extentY;
    public int scaleFactor;
    public float lastRadiusX;
    public float lastRadiusY;
    public int lastLevel;
    public float lastExtentX;
    public float lastExtentY;
    public float lastAngle;
    public float lastStart;
    public float lastEnd;
    public float lastCurve;
    public ImageEffect effect;
    public ImageEffect cachedEffect;
    public ImageEffect previousEffect;
}
