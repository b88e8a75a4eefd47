package unnamed;

/**
 * Stand-in for Compose foundation's PaddingValues: padding in dp on the start, top, end and bottom.
 */
public final class PaddingInsets implements ContentPadding, InsetSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative values are kept here, whereas Compose's PaddingValues throws for a negative
     * padding.
     */
    public PaddingInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float top() {
        return top;
    }

    @Override
    public float bottom() {
        return bottom;
    }

    /** calculateBottomPadding under the name the navigation bar calls it by. */
    public float toFloat() {
        return bottom;
    }

    public float startOf(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? end : start;
    }

    public float endOf(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? start : end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingInsets that && Float.compare(start, that.start) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(end, that.end) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
