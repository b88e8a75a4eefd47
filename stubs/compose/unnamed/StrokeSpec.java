package unnamed;

/**
 * Stand-in for Compose foundation's BorderStroke: a border's colour and width in dp. Nothing is
 * drawn, so both are only kept.
 */
public final class StrokeSpec {
    public final long color;
    public final float width;

    public StrokeSpec(long color, float width) {
        this.color = color;
        this.width = width;
    }
}
