package unnamed;

public final class Highlight {
    public final float width;
    public final float alpha;
    public final nh style;

    static {
        int capStyle = nh.g;
        int solid = nh.g;
        int alphaStyle = nh.g;
        int dashed = nh.g;
        int widthStyle = nh.g;
        int dotted = nh.g;
    }

    public Highlight(float width, float alpha, nh style) {
        this.width = width;
        this.alpha = alpha;
        this.style = style;
    }

    /**
     * Mask bits keep the source value: 2 keeps alpha and 4 keeps style, while width is always
     * copied. Mask 6 gives an equal copy; mask 0 uses the given alpha and style.
     */
    public static Highlight copy(Highlight highlight, float alpha, nh style, int mask) {
        float width = highlight.width;
        if ((mask & 2) != 0) {
            alpha = highlight.alpha;
        }
        if ((mask & 4) != 0) {
            style = highlight.style;
        }
        return new Highlight(width, alpha, style);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Highlight)) {
            return false;
        }
        Highlight highlight = (Highlight) other;
        // Width is compared through h30.c. Alpha uses Float.compare, so NaN equals NaN and 0.0
        // differs from -0.0.
        return h30.c(this.width, highlight.width) && Float.compare(this.alpha, highlight.alpha) == 0 && kg.j(this.style, highlight.style);
    }

    @Override
    public final int hashCode() {
        int combined = ua0.a(this.alpha, Float.hashCode(this.width) * 31, 31);
        return this.style.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Highlight(width=" + h30.d(this.width) + ", alpha=" + this.alpha + ", style=" + this.style + ")";
    }
}
