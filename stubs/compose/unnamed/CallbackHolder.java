package unnamed;

/**
 * Stand-in for R8's merged one-argument lambdas that keep a node or a callback (kind 11 builds a
 * border node's draw cache). Nothing is drawn here, so the border builds no draw result (null).
 */
public final class CallbackHolder implements Action {
    public final byte kind;
    public Object node;
    public Object callback;

    public CallbackHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
