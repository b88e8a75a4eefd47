package unnamed;

/**
 * Stand-in for Compose material's progress indicator sizes: the width of a linear indicator's track
 * (4 dp).
 */
public final class ProgressSizes {
    public static final float defaultSize = 4.0f;

    private ProgressSizes() {
    }
}
