package unnamed;

/**
 * Stand-in for Compose runtime's MutableIntState as some nodes read it: an int read and written.
 */
public final class MutableIntHolder {
    int value;

    public int getInt() {
        return value;
    }

    public void setInt(int value) {
        this.value = value;
    }
}
