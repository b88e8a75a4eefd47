package unnamed;

/**
 * Stand-in for Compose material's window width size classes: 0 compact, 1 medium, 2 expanded.
 */
public final class SizeClasses {
    public static final int COMPACT = 0;

    private SizeClasses() {
    }
}
