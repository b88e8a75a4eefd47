package unnamed;

/**
 * Stand-in for Compose animation's AnimationState of a float: its value and velocity. Nothing
 * animates here, so an animation of it ends at once at its target.
 */
public final class AnimState {
    public float value;
    public float velocity;

    public AnimState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public Object value() {
        return value;
    }
}
