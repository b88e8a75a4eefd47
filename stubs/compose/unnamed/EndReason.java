package unnamed;

/**
 * Stand-in for Compose animation's AnimationEndReason: why an animation ended.
 */
public enum EndReason {
    BoundReached,
    Finished
}
