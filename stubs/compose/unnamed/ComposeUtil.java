package unnamed;

/**
 * Stand-in for Compose runtime's rememberComposableLambda under the name the headphones' page calls
 * it by.
 */
public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static ComposableLambdaImpl lambda(int key, Object block, Object composer) {
        return ComposableLambdaImpl.remember(key, true, block, (Composer) composer);
    }
}
