package unnamed;

public final class DefaultSingletonHolder extends ColorUtils {
    /**
     * Shared instance. This class declares no members of its own beyond ColorUtils.
     */
    public static final DefaultSingletonHolder instance = new DefaultSingletonHolder();
}
