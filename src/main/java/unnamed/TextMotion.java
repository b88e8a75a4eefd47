/*
 * Pairs an integer code with an animated flag as a value type, with two predefined constants for
 * the static and the animated case.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final int code;
    public final boolean animated;

    public TextMotion(int code, boolean animated) {
        this.code = code;
        this.animated = animated;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextMotion)) {
            return false;
        } else {
            TextMotion other = (TextMotion) o;
            return this.code == other.code && this.animated == other.animated;
        }
    }

    public final int hashCode() {
        return Boolean.hashCode(this.animated) + Integer.hashCode(this.code) * 31;
    }

    /**
     * Only the two constants get a name. Any other pair of code and flag prints Invalid, even one
     * that shares a code, because the check uses full equality.
     */
    public final String toString() {
        if (this.equals(STATIC)) {
            return "TextMotion.Static";
        } else {
            return this.equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
        }
    }
}
