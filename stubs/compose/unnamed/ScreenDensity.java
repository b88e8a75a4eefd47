package unnamed;

/** Stand-in for Compose UI's DensityImpl: the screen density, the font scale and its converter. */
public final class ScreenDensity implements Density {
    public float density;
    public float fontScale;
    public FontScaleConverter converter;

    @Override
    public float density() {
        return density;
    }

    @Override
    public float fontScale() {
        return fontScale;
    }

    public float dpToPx(float dp) {
        return dp * density;
    }

    public float pxToDp(float px) {
        return px / density;
    }
}
