package unnamed;

/** Stand-in for a snapshot flow's block (R8's merged lambda, kind 3): the value of the state it reads. */
public final class ReadBlock implements Producer {
    public final int kind;
    public ReadableState arg1;

    public ReadBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return arg1.getValue();
    }
}
