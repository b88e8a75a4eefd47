package unnamed;

/**
 * Stand-in for Compose animation's InfiniteTransition: the animations that run as long as it is in
 * the composition. No frames are played here, so each animation stays at its initial value.
 */
public final class InfiniteAnimator {
    public MutableVector animations;
    public MutableStateHolder refreshNeeded;
    public long startTimeNanos;
    public MutableStateHolder isRunning;

    /** Plays the frames while in the composition; nothing is played here. */
    public void run(int changed, Composer composer) {
    }
}
