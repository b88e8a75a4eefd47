package unnamed;

/** The connection block's device filter (R8's merged lambda, kind 1): the catalog entries of the connected device's address (arg1). */
public final class FilterBlock implements Action {
    public final int kind;
    public Object arg1;
    public Object arg2;

    public FilterBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return kotlin.text.StringsKt.equals(((EarphonePref) entry).address, (String) arg1, true);
    }
}
