package unnamed;

/**
 * Offset modifier that takes an offset in pixels.
 */
final class OffsetPxModifier extends pc1 {
    public ag0 offset;
    public boolean rtlAware;

    public OffsetPxModifier() {}

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            OffsetPxModifier modifier = other instanceof OffsetPxModifier ? (OffsetPxModifier) other : null;
            // offset is compared by reference, so two distinct but equivalent functions are
            // unequal.
            if (modifier == null || this.offset != modifier.offset || this.rtlAware != modifier.rtlAware) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ic1 f() {
        ag0 offset = this.offset;
        boolean rtlAware = this.rtlAware;
        // A new node carries the current offset and rtlAware.
        vj1 node = new vj1();
        node.r = offset;
        node.s = rtlAware;
        return node;
    }

    @Override
    public final void g(ic1 ic) {
        vj1 node = (vj1) ic;
        ag0 offset = this.offset;
        boolean rtlAware = this.rtlAware;
        // hh.N(node).X(false) runs only when offset or rtlAware changed. The node is then updated
        // in place either way.
        if (node.r != offset || node.s != rtlAware) {
            hh.N(node).X(false);
        }
        node.r = offset;
        node.s = rtlAware;
    }

    @Override
    public final int hashCode() {
        // offset must be non-null, or hashCode throws.
        int result = this.offset.hashCode() * 31;
        return Boolean.hashCode(this.rtlAware) + result;
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=" + this.rtlAware + ")";
    }
}
