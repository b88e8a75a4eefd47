package unnamed;

/**
 * Stand-in for Material 3 navigation's label layer block: the block that fades it in with the alpha
 * in state; nothing is drawn, so it sets nothing.
 */
public final class AlphaLambda implements Action {
    public ReadableState state;

    public AlphaLambda(byte kind) {
    }

    @Override
    public Object invoke(Object layer) {
        return kotlin.Unit.INSTANCE;
    }
}
