package unnamed;

/** Stand-in for Compose animation's AnimationVector: a fixed number of floats, a new one made empty by newInstance. */
public abstract class ValueArray {
    public abstract ValueArray newInstance();

    public abstract int size();

    public abstract void set(float value, int index);

    public abstract float get(int index);
}
