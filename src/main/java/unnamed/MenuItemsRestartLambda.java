/*
 * Keeps the arguments of one itemsMenu call in fields so the composer can replay it.
 */
package unnamed;

import java.util.List;

/**
 * Replays BundleUtils.itemsMenu with the arguments it was called with.
 */
public final class MenuItemsRestartLambda implements BiAction {
    public List first;
    public boolean second;
    public Callback third;
    public Callback fourth;
    public MenuStyle fifth;
    public boolean sixth;
    public boolean seventh;
    public int eighth;

    @Override
    public Object invoke(Object composer, Object force) {
        // eighth | 1 keeps the stored change bits and sets only the lowest one.
        BundleUtils.itemsMenu(first, second, third, fourth, fifth, sixth, seventh, (Composer) composer, eighth | 1);
        return Unit.INSTANCE;
    }
}
