package unnamed;

/** Stand-in for Compose UI's Density(density, fontScale) factory. */
public final class DensityFactory {
    private DensityFactory() {
    }

    public static Density create(float density, float fontScale) {
        ScreenDensity made = new ScreenDensity();
        made.density = density;
        made.fontScale = fontScale;
        return made;
    }
}
