/*
 * Pairs a color packed in a long with a mode byte as a value; equality tests colors through
 * ColorEquality.matches and modes exactly, and toString formats both.
 */
package unnamed;

public final class BlendColorEntry {
    public final long color;
    public final byte mode;

    public BlendColorEntry(long color, int mode) {
        this.color = color;
        // The int mode is narrowed to a byte, keeping only its low 8 bits, so 257 is stored as 1.
        this.mode = (byte) mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlendColorEntry)) return false;
        BlendColorEntry that = (BlendColorEntry) other;
        int stability = PackedColor.stable;
        return ColorEquality.matches(this.color, that.color)
                && this.mode == that.mode;
    }

    @Override
    public final int hashCode() {
        int stability = PackedColor.stable;
        int result = Long.hashCode(this.color);
        return Integer.hashCode(this.mode) + result * 31;
    }

    @Override
    public final String toString() {
        return HashingUtils.concat("BlendColorEntry(color=", PackedColor.format(this.color),
                ", mode=", ua0.k("BlurBlendMode(value=", ")", this.mode), ")");
    }
}
