package unnamed;

/**
 * Stand-in for Compose runtime's MutableFloatState (mutableFloatStateOf) as the first commit names
 * it: a float that the composition reads; writing a different value schedules a pass of every
 * live composition.
 */
public final class FloatState implements zo1, MutableStateHolder {
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        if (this.value == value) return;
        this.value = value;
        Composer.invalidateAll();
    }

    public float floatValue() { return getFloatValue(); }
    public float currentFloat() { return getFloatValue(); }
    @Override public float g() { return getFloatValue(); }
    @Override public float readValue() { return getFloatValue(); }
    @Override public void h(float value) { setFloatValue(value); }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        setFloatValue((Float) value);
    }
}
