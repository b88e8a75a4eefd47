package unnamed;

public interface QuadFunction extends ValueHolder {
    /**
     * Takes four arguments and returns one result, all typed as Object.
     */
    Object invoke(Object first, Object second, Object third, Object fourth);
}
