package unnamed;

/**
 * The pick of a choice that cannot change (R8's merged lambda, kind 4: the sound output's only
 * option while LE Audio restricts it): it changes nothing.
 */
public final class ClickAction implements Action {
    public final byte kind;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return Unit.INSTANCE;
    }
}
