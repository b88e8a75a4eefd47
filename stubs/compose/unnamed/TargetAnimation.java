package unnamed;

/**
 * Stand-in for Compose animation's TargetBasedAnimation: a spec run from an initial to a target
 * value through a converter.
 */
public final class TargetAnimation {
    public final Object spec, converter, initialValue, targetValue, initialVelocity;

    public TargetAnimation(Object spec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
