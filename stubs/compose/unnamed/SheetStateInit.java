package unnamed;

/** Stand-in for the library's sheet state factory (R8's merged lambda, kind 0): a new sheet state at initialValue. */
public final class SheetStateInit implements Producer {
    public final byte kind;
    public SheetValue initialValue;

    public SheetStateInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SheetState(initialValue);
    }
}
