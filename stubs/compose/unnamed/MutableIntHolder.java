package unnamed;

/**
 * Compose runtime's MutableIntState under the name some nodes read it by (getInt, setInt);
 * MutableIntState implements it.
 */
public interface MutableIntHolder extends IntState {
    default int getInt() {
        return getIntValue();
    }

    default void setInt(int value) {
        setIntValue(value);
    }
}
