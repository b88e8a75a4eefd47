package unnamed;

/**
 * Stand-in for Compose animation's SpringSpec: a spring's damping ratio and stiffness. Nothing
 * animates here, so it only keeps them.
 */
public final class SpringSpec implements FiniteAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;

    public SpringSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
