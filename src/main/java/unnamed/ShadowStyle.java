/*
 * Immutable shadow description holding a radius, a blend-mode byte, a packed color and an alpha.
 * Spread and offset are not stored: equals, hashCode and toString treat them as constant zeros, so
 * only the four fields tell instances apart. The two-argument constructor fixes radius 10 and
 * blend mode 3.
 */
package unnamed;

public final class ShadowStyle {
    public final float radius;
    public final byte blendMode;
    public final long color;
    public final float alpha;

    /**
     * A color value of exactly 16 is replaced by PackedColor.Black, and any other value is kept as
     * given.
     */
    public ShadowStyle(long color, float alpha) {
        this(10.0f, alpha, 3, color == 16 ? PackedColor.Black : color);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShadowStyle) {
                ShadowStyle shadowStyle = (ShadowStyle) obj;
                float otherRadius = shadowStyle.radius;
                // Radii are compared with Dp.c and colors with ColorEquality.areEqual. Alpha is
                // compared after the constructor's clamp, so two inputs above 1 both compare as 1.
                if (Dp.c(this.radius, otherRadius) && Dp.c(0.0f, 0.0f) && this.alpha == shadowStyle.alpha && this.blendMode == shadowStyle.blendMode) {
                    int defaultSpace = PackedColor.DefaultSpace;
                    if (ColorEquality.areEqual(this.color, shadowStyle.color)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.radius);
        // Constant zeros for spread and offset are folded in between radius and alpha, so the hash
        // depends only on the four stored fields.
        int hash2 = Hashing.combineLong(0L, Hashing.combineFloat(0.0f, hash * 31, 31), 31);
        int hash3 = Hashing.combine(this.blendMode, Hashing.combineFloat(this.alpha, hash2, 31), 31);
        int defaultSpace = PackedColor.DefaultSpace;
        return Hashing.combineLong(this.color, hash3, 31);
    }

    @Override
    public final String toString() {
        String radius = Dp.d(this.radius);
        String spread = Dp.d(0.0f);
        String offset = OffsetUtils.format(0L);
        String blend = BlendModeFormatter.format(this.blendMode);
        String color = PackedColor.toColorString(this.color);
        StringBuilder sb = new StringBuilder("Shadow(radius=");
        sb.append(radius);
        sb.append(", spread=");
        sb.append(spread);
        sb.append(", offset=");
        sb.append(offset);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", blendMode=");
        // Hashing.finish appends the blend mode, color and closing parts and returns the text.
        // Brush is always printed as null.
        return Hashing.finish(sb, blend, ", color=", color, ", brush=null)");
    }

    public ShadowStyle(float radius, float alpha, int blendMode, long color) {
        this.radius = radius;
        this.blendMode = (byte) blendMode;
        this.color = color;
        // Alpha is clamped to 0..1, so -0.2 becomes 0 and 1.5 becomes 1. Radius and color are
        // stored as given.
        this.alpha = ComposeHelpers.coerceInFloat(alpha, 0.0f, 1.0f);
    }
}
