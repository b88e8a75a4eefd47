package unnamed;

/**
 * Stand-in for R8's merged one-argument lambdas of Compose runtime's snapshot observers (kind 11
 * visits the entries of an observer registry with the changed set, the registry and the list of
 * continuations to resume). Their bodies are not in the first commit: each does nothing. Kind 13 is
 * the app's: it hands the sound output's pick on to DeviceSections.
 */
public final class ForEachAction implements Action {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    /** Kind 13 (the sound output's choice, app code): the options, the current one and the pending choice's state. */
    public java.util.List options;
    public ConnectionQuality selected;
    public MutableStateHolder state;

    public ForEachAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 13) DeviceSections.pickConnectionQuality(options, selected, state, (Integer) value);
        return Unit.INSTANCE;
    }
}
