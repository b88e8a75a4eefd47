package unnamed;

/** Stand-in for Compose foundation's Modifier.background(color, shape): it only paints, so the chain is kept as it is. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier;
    }
}
