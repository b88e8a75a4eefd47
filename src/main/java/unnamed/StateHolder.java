package unnamed;

/**
 * The state of an expandable panel as the screens keep it (ScreenState.slotTable); none of its
 * members is read by the files in the build yet.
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
