/*
 * Describes a veil modifier node and keeps it in sync. create builds a VeilModifierNode, and
 * update overwrites an existing one with the element's animation, enter, exit and transform state.
 * Equality compares all five fields, transition included, so two elements that differ only in
 * transition are unequal.
 */
package unnamed;

final class VeilModifierElement extends NodeElement2 {
    public AnimatedTransition transition;

    public VeilAnimation veilAnimation;

    public EnterSpec enter;

    public ExitSpec exit;

    public MutableTransformState mutableTransformState;

    public VeilModifierElement() {}

    @Override
    public final DrawModifierBase create() {
        VeilModifierNode node = new VeilModifierNode();
        // transition is not copied to the node; only the other four fields are.
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.mutableTransformState = this.mutableTransformState;
        return node;
    }

    @Override
    public final void update(DrawModifierBase modifierNode) {
        // The cast assumes the node was produced by create of this element type.
        VeilModifierNode node = (VeilModifierNode) modifierNode;
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.mutableTransformState = this.mutableTransformState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeilModifierElement)) {
            return false;
        }
        VeilModifierElement other = (VeilModifierElement) obj;
        if (!ValueEquality.areEqual(this.transition, other.transition)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.veilAnimation, other.veilAnimation)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.enter, other.enter)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.exit, other.exit)) {
            return false;
        }
        return ValueEquality.areEqual(this.mutableTransformState, other.mutableTransformState);
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier hash over the five fields, using enter.data and exit.data for
        // the two specs. Every field must be non-null, or this throws NullPointerException.
        int hash = this.transition.hashCode();
        return (((((((hash * 31) + this.veilAnimation.hashCode()) * 31) + this.enter.data.hashCode()) * 31) + this.exit.data.hashCode()) * 31) + this.mutableTransformState.hashCode();
    }

    @Override
    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ')';
    }
}
