package unnamed;

public final class IntPairOp extends PairOpBase {
    public static final IntPairOp DEFAULT = new IntPairOp(2, 0, 2);

    public IntPairOp(int inputArity, int outputArity, int stackDepth) {
        super(inputArity, outputArity, stackDepth);
    }

    @Override
    public final void apply(Operands operands, Output output, Env env, ViewState viewState, Frame frame) {
        // Passes the first two operands to the output unchanged.
        output.emit(operands.get(0), operands.get(1));
    }
}
