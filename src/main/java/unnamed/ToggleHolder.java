package unnamed;

/**
 * A popup's shown flag, remembered by the popup host: read through get, written through set.
 */
public final class ToggleHolder {
    private boolean value;

    public ToggleHolder(Boolean initial) {
        this.value = initial;
    }

    public boolean get() {
        return value;
    }

    public void set(Boolean value) {
        this.value = value;
    }
}
