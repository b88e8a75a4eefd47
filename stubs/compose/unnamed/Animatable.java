package unnamed;

/**
 * Stand-in for Compose animation's Animatable: a value moved towards a target. Nothing animates
 * here, so snapTo sets the value at once to the target.
 */
public final class Animatable implements AnimatedValue {
    public final MutableStateHolder valueState;
    public final Object visibilityThreshold;

    /** Its value as a state (asState). */
    public final AnimatableValue velocityProvider = this::getValue;

    public Animatable(Object initialValue, Object visibilityThreshold) {
        this.valueState = StateFactory.mutableStateOf(initialValue);
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Animatable(initialValue, typeConverter, visibilityThreshold) with R8's defaults mask. */
    public Animatable(Object initialValue, ValueConverterPair converter, Object visibilityThreshold, int defaults) {
        this(initialValue, visibilityThreshold);
    }

    public Object getValue() {
        return valueState.getValue();
    }

    public Object snapTo(Object targetValue) {
        valueState.setValue(targetValue);
        return Unit.INSTANCE;
    }
}
