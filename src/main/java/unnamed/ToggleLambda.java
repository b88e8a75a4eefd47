package unnamed;

/**
 * The keyframes block of a switch thumb's move to off (kind 29); it only shapes an animation, and
 * animations here end at their target, so it adds no keyframe.
 */
public final class ToggleLambda implements SpecBlock {
    public ToggleLambda(byte kind) {
    }

    @Override
    public Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
