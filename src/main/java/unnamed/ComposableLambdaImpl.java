package unnamed;

/**
 * A composable lambda as Compose keeps it: its group key, whether the composition tracks it, and
 * the block it runs.
 */
public final class ComposableLambdaImpl {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }
}
