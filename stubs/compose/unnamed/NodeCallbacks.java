package unnamed;

/**
 * The callback a ModifierNode is given, bound to it (owner). Nothing calls it here.
 */
public final class NodeCallbacks implements Producer {
    public final byte kind;
    public ModifierNode owner;

    public NodeCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
