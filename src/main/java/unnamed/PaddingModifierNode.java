/*
 * A layout element that carries four padding values. create builds a PaddingNode holding them, and
 * update copies them onto an existing node, so a reused node ends up with the same fields as a new
 * one. The constructor rejects any negative side. equals compares the sides with Dp.equalTo, and
 * hashCode folds the four floats plus a constant.
 */
package unnamed;

final class PaddingModifierNode extends NodeElement2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifierNode(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // NaN values are accepted; only negative paddings are rejected.
        if ((((!(start >= 0.0f) && !Float.isNaN(start)) ? 0 : 1) & ((!(top >= 0.0f) && !Float.isNaN(top)) ? 0 : 1) & ((!(end >= 0.0f) && !Float.isNaN(end)) ? 0 : 1) & ((!(bottom >= 0.0f) && !Float.isNaN(bottom)) ? 0 : 1)) == 0) {
            Checks.require("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object o) {
        PaddingModifierNode other = o instanceof PaddingModifierNode ? (PaddingModifierNode) o : null;
        return other != null && Dp.equalTo(this.start, other.start) && Dp.equalTo(this.top, other.top) && Dp.equalTo(this.end, other.end) && Dp.equalTo(this.bottom, other.bottom);
    }

    @Override
    public final DrawModifierBase create() {
        PaddingNode node = new PaddingNode();
        node.start = this.start;
        node.top = this.top;
        node.end = this.end;
        node.bottom = this.bottom;
        node.valid = true;
        return node;
    }

    @Override
    public final void update(DrawModifierBase element) {
        // The cast assumes the node came from this class's create; any other node type throws
        // ClassCastException.
        PaddingNode node = (PaddingNode) element;
        node.start = this.start;
        node.top = this.top;
        node.end = this.end;
        node.bottom = this.bottom;
        node.valid = true;
    }

    @Override
    public final int hashCode() {
        int h = Float.hashCode(this.start) * 31;
        int h1 = Hashing.combineFloat(this.top, h, 31);
        int h2 = Hashing.combineFloat(this.end, h1, 31);
        int h3 = Hashing.combineFloat(this.bottom, h2, 31);
        // Boolean.hashCode(true) is 1231, a constant added to every hash.
        return Boolean.hashCode(true) + h3;
    }
}
