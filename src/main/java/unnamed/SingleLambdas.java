package unnamed;

/** ComposeComponents' restart block (R8's merged lambda, kind 26): composes CopyToClipboardButton again with its icon. */
public final class SingleLambdas implements BiAction {
    public final byte kind;
    public Object first;

    public SingleLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComponents.CopyToClipboardButton((LogEntry) first, (ah0) composer, 1);
        return Unit.INSTANCE;
    }
}
