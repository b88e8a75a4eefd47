package unnamed;

/**
 * Stand-in for Compose animation's InfiniteRepeatableSpec (the spec infiniteRepeatable makes, before
 * it is vectorized): a finite spec repeated forever, from the given start offset.
 */
public final class RepeatSettings {
    public final FiniteAnimationSpec animation;
    public final long initialStartOffset;

    public RepeatSettings(FiniteAnimationSpec animation, long initialStartOffset) {
        this.animation = animation;
        this.initialStartOffset = initialStartOffset;
    }
}
