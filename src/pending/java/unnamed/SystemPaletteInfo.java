/*
 * Mutable palette description made of a seed colour, a palette style and a colour spec kind.
 * equals compares seeds with ColorEquality and the two enums by identity. hashCode folds all three
 * with multiplier 31, and toString formats the seed through PackedColor.
 */
package unnamed;

public final class SystemPaletteInfo {

    public long seedColor;

    public PaletteStyle paletteStyle;

    public ColorSpecKind colorSpec;

    @Override
    public final boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof SystemPaletteInfo) {
                SystemPaletteInfo other = (SystemPaletteInfo) p1;
                if (ColorEquality.equalColors(this.seedColor, other.seedColor) && this.paletteStyle == other.paletteStyle
                        && this.colorSpec == other.colorSpec) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // paletteStyle and colorSpec are dereferenced here, so hashCode needs both to be non-null.
        int result = Long.hashCode(this.seedColor) * 31;
        result = (this.paletteStyle.hashCode() + result) * 31;
        return this.colorSpec.hashCode() + result;
    }

    @Override
    public final String toString() {
        String seed = PackedColor.toColorString(this.seedColor);
        return "SystemPaletteInfo(seedColor=" + seed + ", paletteStyle=" + this.paletteStyle + ", colorSpec=" + this.colorSpec + ")";
    }
}
