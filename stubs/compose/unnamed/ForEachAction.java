package unnamed;

/**
 * Stand-in for R8's merged one-argument lambdas of Compose runtime's snapshot observers (kind 11
 * visits the entries of an observer registry with the changed set, the registry and the list of
 * continuations to resume). Their bodies are not in the first commit: each does nothing.
 */
public final class ForEachAction implements Action {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public ForEachAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
