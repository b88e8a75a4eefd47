package unnamed;

/**
 * Immutable pair; neither part is checked, so either may be null.
 */
public final class FloatEbPair {

    public final Float first;
    public final FloatSupplier second;

    public FloatEbPair(Float first, FloatSupplier second) {
        this.first = first;
        this.second = second;
    }

}
