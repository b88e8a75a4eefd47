/*
 * Holds how an animation finished: the reason it stopped and the state it ended in.
 */
package unnamed;

public final class AnimationResult {
    public FloatSupplier endState;
    public EndReason endReason;

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
    }
}
