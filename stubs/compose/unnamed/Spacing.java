package unnamed;

/** Stand-in for Compose foundation's Arrangement.spacedBy: children placed with a fixed gap in dp. */
public final class Spacing {
    public final float space;

    public Spacing(float space) {
        this.space = space;
    }
}
