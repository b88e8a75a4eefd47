/*
 * Describes one paragraph's place inside a longer text: its character span from startIndex to
 * endIndex, its line span, and its vertical extent from top to bottom. The helpers convert between
 * whole-text and paragraph-local coordinates. Offsets are shifted vertically by top, packed ranges
 * are shifted by startIndex, and whole-text indices are clamped into the paragraph and made local.
 */
package unnamed;

public final class ParagraphInfo {
    public TextPaint2 paragraph;
    public int startIndex;
    public int endIndex;
    public int startLineIndex;
    public int endLineIndex;
    public float top;
    public float bottom;

    public final Offset translateByTop(Offset offset) {
        float top = this.top;
        // Packs x as 0 in the high 32 bits and top in the low 32 bits, so the offset that is added
        // moves only the vertical coordinate.
        return offset.plus((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    public final long toTextOffset(long range, boolean checkEmpty) {
        // When checkEmpty is set, TextRange.EMPTY passes through unchanged instead of being
        // shifted.
        if (checkEmpty && TextRange.equalsPacked(range, TextRange.EMPTY)) {
            return TextRange.EMPTY;
        }
        // Both halves of the packed range are shifted by startIndex; e.g. halves 2 and 5 in a
        // paragraph starting at 100 become 102 and 105.
        return BundleUtils.pack((int) (range >> 32) + this.startIndex, (int) (range & 0xffffffffL) + this.startIndex);
    }

    public final Offset translateByNegativeTop(Offset offset) {
        float top = -this.top;
        return offset.plus((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    public final int toParagraphIndex(int index) {
        int i = this.startIndex;
        // Clamps to startIndex..endIndex and then subtracts startIndex; e.g. with a span of
        // 100..150, index 120 gives 20, 90 gives 0 and 170 gives 50.
        return ComposeHelpers.coerceInInt(index, i, this.endIndex) - i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo that = (ParagraphInfo) other;
        // The paragraph is compared by identity. The floats use Float.compare, so NaN equals NaN
        // and 0.0 differs from -0.0.
        boolean checkPara = this.paragraph == that.paragraph;
        if (checkPara && this.startIndex == that.startIndex && this.endIndex == that.endIndex && this.startLineIndex == that.startLineIndex && this.endLineIndex == that.endLineIndex && Float.compare(this.top, that.top) == 0 && Float.compare(this.bottom, that.bottom) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int c = this.paragraph.hashCode();
        int term = c * 31;
        int combined = (Integer.hashCode(this.startIndex) + term) * 31;
        int c1 = (Integer.hashCode(this.endIndex) + combined) * 31;
        int c2 = (Integer.hashCode(this.startLineIndex) + c1) * 31;
        int c3 = (Integer.hashCode(this.endLineIndex) + c2) * 31;
        int c4 = (Float.hashCode(this.top) + c3) * 31;
        return Float.hashCode(this.bottom) + c4;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
