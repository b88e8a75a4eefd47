package unnamed;

/**
 * A state flow's value as some files keep it (the Recomposer's state, Builders.stateHolderOf,
 * ScreenState.slotTable): compareAndSet replaces it while it is still the expected one.
 */
public final class StateHolder {
    private Object current;

    /** As a Recomposer's state flow: sets the value when it is still expected (null: any). */
    public boolean compareAndSet(Object expected, Object value) {
        if (expected != null && expected != current) return false;
        current = value;
        return true;
    }
}
