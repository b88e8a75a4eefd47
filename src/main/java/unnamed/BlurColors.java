/*
 * Holds a list of blend colors with contrast and saturation, and gives them value equality, a hash
 * and a text form in which brightness appears only as a fixed 0.0.
 */
package unnamed;

import java.util.List;

public final class BlurColors {
    public List blendColors;
    public float contrast;
    public float saturation;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BlurColors) && ValueEquality.valuesEqual(this.blendColors, ((BlurColors) obj).blendColors) && Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.contrast, ((BlurColors) obj).contrast) == 0 && Float.compare(this.saturation, ((BlurColors) obj).saturation) == 0;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the list hash (times 31), then a constant 0.0f, then contrast, each through
        // Hashing.combineHash with factor 31, and adds saturation's hash last.
        return Float.hashCode(this.saturation) + Hashing.combineHash(this.contrast, Hashing.combineHash(0.0f, this.blendColors.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "BlurColors(blendColors=" + this.blendColors + ", brightness=0.0, contrast=" + this.contrast + ", saturation=" + this.saturation + ")";
    }
}
