package unnamed;

/**
 * Stand-in for Compose material's icon size default (24 dp).
 */
public final class SizeDefaults {
    public static final float defaultSize = 24.0f;

    private SizeDefaults() {
    }
}
