/*
 * Carries the density, alignment, layout direction and enabled settings for a ModifierNode. create
 * builds a node with these values, plus a callback object whose owner is that node, and runs
 * recalculate. update copies the values onto an existing node, marking it dirty only when the
 * direction or enabled flag changes. equals and hashCode cover the same four values.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class NodeElement extends NodeElement2 {
    public Producer density;
    public Alignment alignment;
    public LayoutDirection layoutDirection;
    public boolean enabled;

    public NodeElement() {
    }

    @Override
    public DrawModifierBase create() {
        Producer density = this.density;
        Alignment alignment = this.alignment;
        LayoutDirection dir = this.layoutDirection;
        boolean enabled = this.enabled;
        ModifierNode node = new ModifierNode();
        // copy values
        node.density = density;
        node.alignment = alignment;
        node.layoutDirection = dir;
        node.enabled = enabled;
        // set owner/callback
        NodeCallbacks callback = new NodeCallbacks((byte)0);
        // The callback's owner is set, and published by the fence, before the callback is stored
        // on the node.
        callback.owner = node;
        VarHandle.storeStoreFence();
        node.callbacks = callback;
        // finalize
        node.recalculate();
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public void update(DrawModifierBase node1) {
        ModifierNode mod = (ModifierNode)node1;
        Producer den = this.density;
        Alignment align = this.alignment;
        LayoutDirection dir = this.layoutDirection;
        boolean enabled = this.enabled;
        // density and alignment are copied without marking anything. A direction change marks the
        // node dirty. An enabled change also runs recalculate before marking, so if both change,
        // markDirty runs twice.
        mod.density = den;
        mod.alignment = align;
        boolean dirChanged = mod.layoutDirection != dir;
        if (dirChanged) {
            mod.layoutDirection = dir;
            TagBase.markDirty(mod);
        }
        boolean enabledChanged = mod.enabled != enabled;
        if (!enabledChanged) {
            return;
        }
        mod.enabled = enabled;
        mod.recalculate();
        TagBase.markDirty(mod);
    }

    @Override
    public int hashCode() {
        // Folds density, alignment and direction with multiplier 31, then the enabled flag through
        // combineHash, then adds the constant hash of false.
        Producer den = this.density;
        int val = den.hashCode();
        val *= 31;
        Alignment align = this.alignment;
        int alignH = align.hashCode();
        val += alignH;
        val *= 31;
        LayoutDirection dir = this.layoutDirection;
        val += dir.hashCode();
        val *= 31;
        val = HashingUtils.combineHash(val, 31, this.enabled);
        val += Boolean.hashCode(false);
        return val;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean isNodeElement = other instanceof NodeElement;
        if (!isNodeElement) {
            return false;
        }
        Producer den1 = this.density;
        Producer den2 = ((NodeElement)other).density;
        // density is compared by identity while alignment goes through ValueEquality.same, so two
        // distinct Producer objects make elements unequal.
        if (den1 != den2) {
            return false;
        }
        Alignment align1 = this.alignment;
        Alignment align2 = ((NodeElement)other).alignment;
        boolean alignSame = ValueEquality.same((Object)align1, (Object)align2);
        if (!alignSame) {
            return false;
        }
        LayoutDirection dir1 = this.layoutDirection;
        LayoutDirection dir2 = ((NodeElement)other).layoutDirection;
        boolean dirSame = dir1 == dir2;
        if (!dirSame) {
            return false;
        }
        boolean enabled1 = this.enabled;
        boolean enabled2 = ((NodeElement)other).enabled;
        return enabled1 == enabled2;
    }
}
