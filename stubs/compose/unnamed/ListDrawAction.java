package unnamed;

/**
 * Stand-in for a library draw block over a list (kind 1); nothing is drawn here.
 */
public final class ListDrawAction implements Action {
    public final byte kind;
    public java.util.List list;

    public ListDrawAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
