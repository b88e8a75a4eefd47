package unnamed;

import java.util.List;

/**
 * The main screen's side navigation in the wide layout: an item a page, the current one selected,
 * a chosen one handed to onSelect (on a large screen it is wider; nothing is laid out here).
 */
public final class PageNavigationKt {
    private PageNavigationKt() {
    }

    public static void PageNavigation(List pages, Earphones current, boolean largeScreen, Action onSelect, Object composer, int changed) {
        DispatchFunction3 items = new DispatchFunction3((byte) 5);
        items.boundFirst = pages;
        items.boundSecond = onSelect;
        items.boundThird = current;
        items.invoke(composer, 0);
    }
}
