package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose runtime's snapshot mutable state (mutableStateOf): a value that the
 * composition reads; writing a different value schedules a pass of every live composition.
 */
public final class SnapshotMutableState implements BooleanState {
    private Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        Composer.invalidateAll();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
