package unnamed;

/**
 * Compose UI's SpanStyle under the name R8 gave it: the foreground (a, a colour or brush and its
 * alpha), the font size (b) and the letter spacing (h).
 */
public final class hh2 {
    public final Foreground a;
    public final long b;
    public final long h;

    public hh2(long color, long fontSize, long letterSpacing) {
        this.a = new Foreground(color);
        this.b = fontSize;
        this.h = letterSpacing;
    }

    /** Compose UI's TextForegroundStyle: a colour, or a brush (e) with its alpha (g). */
    public static final class Foreground {
        public final long color;

        Foreground(long color) {
            this.color = color;
        }

        public BrushDrawer e() {
            return null;
        }

        public float g() {
            return 1.0f;
        }
    }
}
