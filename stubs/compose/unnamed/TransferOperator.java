package unnamed;

import java.util.function.DoubleUnaryOperator;

/** Stand-in for a colour space's transfer function handed to Android's ColorSpace.Rgb (kind 0 its OETF, 1 its EOTF): its curve. */
public final class TransferOperator implements DoubleUnaryOperator {
    public final byte kind;
    public Object curve;

    public TransferOperator(byte kind) {
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double x) {
        return (Double) ((kotlin.jvm.functions.Function1) curve).invoke(x);
    }
}
