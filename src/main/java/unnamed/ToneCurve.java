package unnamed;

/**
 * A tone curve as a gain curve reads it: a number of values, each by index.
 */
public interface ToneCurve {
    int size();

    float valueAt(int index);
}
