package unnamed;

/**
 * Stand-in for a library node that scales its layer by an animated value.
 */
public final class ScaleAnimationNode extends DrawModifierBase {
    public AnimatedValue scale;
}
