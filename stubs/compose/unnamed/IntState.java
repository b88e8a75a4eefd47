package unnamed;

/**
 * Stand-in for Compose runtime's MutableIntState under the name some files read it by;
 * MutableIntState implements it.
 */
public interface IntState {
    int getIntValue();

    void setIntValue(int value);
}
