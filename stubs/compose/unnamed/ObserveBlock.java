package unnamed;

/** Stand-in for a snapshot flow's block over an observed target (R8's merged lambda, kind 1); its body is not in the first commit: it reads nothing (null). */
public final class ObserveBlock implements Producer {
    public final Object target;
    public final int kind;

    public ObserveBlock(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
