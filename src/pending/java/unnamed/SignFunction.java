package unnamed;

public final class SignFunction implements FloatTransform {
    public SignState state;

    // Delegates to the state's function and records the sign of the result
    @Override
    public final float transform(float x) {
        SignState signState = this.state;
        // A NaN input returns 0 without calling the function or touching either counter.
        if (Float.isNaN(x)) {
            return 0.0f;
        }
        float sign = ((Number) signState.function.invoke(x)).floatValue();
        signState.positiveCounter.setValue(sign > 0.0f);
        signState.negativeCounter.setValue(sign < 0.0f);
        return sign;
    }
}
