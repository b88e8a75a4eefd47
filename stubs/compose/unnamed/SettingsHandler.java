package unnamed;

/**
 * Stand-in for a Compose window view (a popup's or dialog's) as its content's restart block
 * replays it (ComposeLambda's kind 11, which no code creates); no such view is made here, so it
 * composes nothing.
 */
public final class SettingsHandler {
    /** The target an effect hands the window's settings to (j); no window is made here. */
    public Target a;

    public interface Target {
        void j(Object settings);
    }

    public void consume(int changed, Object composer) {
    }
}
