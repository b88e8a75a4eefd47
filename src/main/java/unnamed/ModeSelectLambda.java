package unnamed;

/**
 * Click of an ANC mode button: kind 0 picks ambient sound, 1 noise cancelling, 2 off.
 */
public final class ModeSelectLambda implements Producer {
    public final byte kind;
    public Action onModeChange;

    public ModeSelectLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onModeChange.invoke(kind == 0 ? AncMode.AMBIENT_SOUND : kind == 1 ? AncMode.NOISE_CANCELLING : AncMode.OFF);
        return Unit.INSTANCE;
    }
}
