package unnamed;

/**
 * The "add device" item's click (R8's merged lambda, kind 2): it turns the multipoint pairing mode
 * on, the counterpart of the stop click that turns it off (BooleanFieldSetter kind 6). The device
 * state, its index and the history action it captures are not read.
 */
public final class ActionHolder implements Producer {
    public final byte kind;
    public MultipointState state;
    public int flags;
    public DetailActions key;
    public MutableStateHolder modifier;

    public ActionHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        key.onMultipointPairingModeChange.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
