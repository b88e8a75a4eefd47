/*
 * Shifts a font weight by fontWeightAdjustment and clamps the result to the range 1 to 1000.
 * equals, hashCode and toString depend only on that offset.
 */
package unnamed;

public final class FontWeightInterceptor implements PassThroughFilter {
    public int fontWeightAdjustment;

    @Override
    public final SessionListener filter(SessionListener fontWeight) {
        int adjustment = this.fontWeightAdjustment;
        // An offset of 0 or Integer.MAX_VALUE returns the input object itself, with no new
        // instance.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            // For example, weight 400 with offset 300 gives 700. With offset 700 the sum of 1100
            // is clamped to 1000, and with offset -500 the sum of -100 is raised to 1.
            int weight = ComposeUtils.coerceInInt(fontWeight.weight + adjustment, 1, 1000);
            fontWeight = new SessionListener(weight);
        }
        return fontWeight;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FontWeightInterceptor)) {
            return false;
        }
        FontWeightInterceptor other = (FontWeightInterceptor) object;
        return this.fontWeightAdjustment == other.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return Bits.join(
                "AndroidFontResolveInterceptor(fontWeightAdjustment=",
                ")",
                this.fontWeightAdjustment
        );
    }
}
