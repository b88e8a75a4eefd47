/*
 * Evaluates a boolean over bounds. Mode 0 asks whether the current value is below the maximum; any
 * other mode asks whether it is above zero. bounds must be set before invoke, or the field read
 * throws NullPointerException.
 */
package unnamed;

public final class ComparisonTask implements Producer {
    public Bounds bounds;
    public final byte mode;

    public ComparisonTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        boolean result = false;
        Bounds bounds = this.bounds;
        switch (mode) {
            case 0:
                return bounds.current.value() < bounds.maximum.value() ? true : result;
            default:
                return bounds.current.value() > 0.0f ? true : result;
        }
    }
}
