package unnamed;

/**
 * Stand-in for the UI library's popup-host composition locals: the lists of shown popups and
 * dialogs (one list for each kind, made once on the first read), and the lists that a host
 * provides in their place (none by default).
 */
public final class ComposeUtilsKeys {
    public static final LocalProvider itemStates = new LocalProvider((Producer) SnapshotList::new);
    public static final LocalProvider tabItems = new LocalProvider((Producer) SnapshotList::new);
    public static final LocalProvider menuItems = new LocalProvider(null);
    public static final LocalProvider menuItemsAlt = new LocalProvider(null);

    private ComposeUtilsKeys() {
    }
}
