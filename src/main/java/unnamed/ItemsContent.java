package unnamed;

/**
 * The item of a list screen that shows its entries, with the screen's state, model, callback and
 * theme.
 */
public final class ItemsContent {
    public Object state;
    public ScreenModel model;
    public Action callback;
    public Theme theme;
    public java.util.List items;
}
