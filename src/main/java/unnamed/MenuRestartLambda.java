/*
 * Keeps the arguments of one singleItemMenu call so the composer can replay it with them.
 */
package unnamed;

/**
 * Replays BundleUtils.singleItemMenu with the arguments it was called with.
 */
public final class MenuRestartLambda implements BiAction {
    public MenuItemData third;
    public boolean first;
    public Callback second;
    public Callback fourth;
    public MenuStyle fifth;
    public boolean sixth;

    public MenuRestartLambda(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // A constant 1 is passed, not a stored changed value, so every replay sends only the
        // lowest bit.
        BundleUtils.singleItemMenu(third, first, second, fourth, fifth, sixth, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
