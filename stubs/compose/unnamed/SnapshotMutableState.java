package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose runtime's snapshot mutable state (mutableStateOf): a value that the
 * composition reads; writing a value that its policy (SnapshotMutationPolicy; structural
 * equality when none) finds different schedules a pass of every live composition.
 */
public class SnapshotMutableState implements MutableState, StateBox, AnimatedState, DerivedInterface, dp1, of1, LazyHolder, AnimatedFloat {
    private Object value;
    private final Object policy;

    public SnapshotMutableState(Object value) {
        this(value, null);
    }

    public SnapshotMutableState(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (policy instanceof SnapshotMutationPolicy p ? p.equivalent(this.value, value) : Objects.equals(this.value, value)) return;
        this.value = value;
        Composer.invalidateAll();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
