package unnamed;

/**
 * When the main screen opens the headphones' page by itself as they connect: on the Earphones tab
 * with no page open (kind 0), only to refresh their open page (1), or never (2). This version's
 * config holds no field for it, so the screen keeps the default.
 */
public final class LayoutOption {
    public enum Kind { OnEarphonesTab, WhenPageOpen, Never }

    public static final LayoutOption DEFAULT = new LayoutOption(Kind.OnEarphonesTab);
    public final Kind kind;

    public LayoutOption(Kind kind) {
        this.kind = kind;
    }
}
