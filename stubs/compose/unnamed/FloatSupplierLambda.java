package unnamed;

/**
 * Stand-in for the library's producer of an animated value (R8's merged lambda, by kind): it reads
 * the supplier state.
 */
public final class FloatSupplierLambda implements Producer {
    public final byte kind;
    public ReadableState supplier;

    public FloatSupplierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return supplier.getValue();
    }
}
