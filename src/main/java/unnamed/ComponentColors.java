/*
 * Immutable pair of packed color values, one for the enabled state and one for the disabled state.
 * Two instances are equal when ColorEquality reports both matching fields equal, and toString
 * renders each value through PackedColor.
 */
package unnamed;

public final class ComponentColors {

    public final long color;
    public final long disabledColor;

    public ComponentColors(final long color, final long disabledColor) {
        this.color = color;
        this.disabledColor = disabledColor;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ComponentColors) {
                final ComponentColors basicComponentColors = (ComponentColors) o;
                if (!ColorEquality.equal(this.color, basicComponentColors.color) || !ColorEquality.equal(this.disabledColor, basicComponentColors.disabledColor)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the color hash by 31 and adds the disabledColor hash, so both fields that
        // equals compares feed the result.
        return Long.hashCode(this.disabledColor) + Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        return "BasicComponentColors(color=" + PackedColor.toColorString(this.color) + ", disabledColor=" + PackedColor.toColorString(this.disabledColor) + ")";
    }
}
