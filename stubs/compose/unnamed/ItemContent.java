package unnamed;

/**
 * Stand-in for the content of a keyed lazy item (R8's merged lambda, kind 5): its scope, index and
 * key. Only the library's item provider composes the item, and no lazy layout calls it here.
 */
public final class ItemContent implements BiAction {
    public final byte kind;
    public ItemScope scope;
    public int index;
    public Object key;

    public ItemContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
