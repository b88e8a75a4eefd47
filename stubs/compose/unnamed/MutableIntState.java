package unnamed;

/**
 * Stand-in for Compose runtime's MutableIntState (mutableIntStateOf): an int that the composition
 * reads; writing a different value schedules a pass of every live composition.
 */
public final class MutableIntState implements IntStateHolder, MutableStateHolder, IntState, MutableIntHolder {
    private int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    /** getIntValue under the name some files call it by. */
    public int g() {
        return value;
    }

    public int intValue() {
        return value;
    }

    public void setIntValue(int value) {
        if (this.value == value) return;
        this.value = value;
        Composer.invalidateAll();
    }

    @Override
    public int get() {
        return value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        setIntValue((Integer) value);
    }
}
