package unnamed;

/**
 * What the disposable effects of DispatchTask2 leave to undo (R8's merged lambda; kind tells
 * which): kind 13 takes the item (argument) out of the group (target) again, kind 11 the linked
 * group; kinds 12 and 14 have nothing to undo.
 */
public final class AflyCommand implements DisposableEffectResult {
    public final byte kind;
    public Object target;
    public Object argument;

    public AflyCommand(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 13) ((Group) target).items.remove(argument);
        else if (kind == 11) ((Group) target).links.remove(argument);
    }
}
