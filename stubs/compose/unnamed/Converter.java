package unnamed;

/**
 * Stand-in for Compose runtime's Saver (SaverKt.Saver(save, restore)): save turns a value into its
 * saved form and restore (also read as restorer) brings it back.
 */
public final class Converter {
    public final Action save;
    public final Action restore;
    public final Action restorer;

    public Converter(Action save, Action restore) {
        this.save = save;
        this.restore = restore;
        this.restorer = restore;
    }
}
