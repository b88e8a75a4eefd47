package unnamed;

/**
 * Replays NoiseControlUtils.KeyedItem (kind 6) with the arguments it was called with.
 */
public final class KeyedItemRestart implements BiAction {
    public Object scope;
    public Object container;
    public int index;
    public Object key;

    public KeyedItemRestart(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        NoiseControlUtils.KeyedItem((ItemScope) scope, container, index, key, (UiComposer) composer, 1);
        return Unit.INSTANCE;
    }
}
