package unnamed;

/**
 * Small lambdas shared by kind. Kind 24 is the placement block of a box without children: it places
 * nothing.
 */
public final class SharedLambda implements Action {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
