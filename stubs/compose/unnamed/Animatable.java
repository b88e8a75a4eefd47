package unnamed;

/**
 * Stand-in for Compose animation's Animatable: a value moved towards a target. Nothing animates
 * here, so snapTo sets the value at once to the target.
 */
public final class Animatable {
    public final MutableStateHolder valueState;
    public final Object visibilityThreshold;
    public Object targetValue;

    public Animatable(Object initialValue, Object visibilityThreshold) {
        this.valueState = StateFactory.mutableStateOf(initialValue);
        this.visibilityThreshold = visibilityThreshold;
        this.targetValue = initialValue;
    }

    public Object getValue() {
        return valueState.getValue();
    }

    public Object snapTo(Object targetValue) {
        this.targetValue = targetValue;
        valueState.setValue(targetValue);
        return Unit.INSTANCE;
    }
}
