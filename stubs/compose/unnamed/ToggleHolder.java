package unnamed;

/**
 * Compose's MutableTransitionState of a shown flag (a popup's, a navigation item's): the state set
 * by its owner (targetState, read through get, written through set) and the state shown
 * (currentState). Nothing animates here, so the shown state reaches the target at once.
 */
public final class ToggleHolder {
    public final MutableStateHolder currentState;
    public final MutableStateHolder targetState;

    public ToggleHolder(Boolean initial) {
        this.currentState = StateFactory.mutableStateOf(initial);
        this.targetState = StateFactory.mutableStateOf(initial);
    }

    public boolean get() {
        return (Boolean) targetState.getValue();
    }

    public void set(Boolean value) {
        targetState.setValue(value);
        currentState.setValue(value);
    }

    public boolean isEnabled() {
        return get();
    }

    public void setEnabled(Boolean value) {
        set(value);
    }

    public Boolean current() {
        return (Boolean) currentState.getValue();
    }
}
