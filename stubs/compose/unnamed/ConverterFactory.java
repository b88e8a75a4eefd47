package unnamed;

/** Stand-in for Compose animation's TwoWayConverter(convertToVector, convertFromVector) factory. */
public final class ConverterFactory {
    private ConverterFactory() {
    }

    public static ValueConverterPair createConverter(Action toVector, Action fromVector) {
        return new ValueConverterPair(toVector, fromVector);
    }
}
