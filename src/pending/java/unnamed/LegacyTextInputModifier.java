/*
 * Modifier element that links a text input node to a TextServiceAdapter, a LayoutPass and a
 * SliderState. create builds a fresh node from the element's three fields; update moves an
 * existing node onto the element's adapter, detaching it from the old one and registering it with
 * the new one only while the node is attached. equals and hashCode compare the three fields, which
 * lets the framework tell whether an element changed.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class LegacyTextInputModifier extends NodeElement2 {
    public TextServiceAdapter serviceAdapter;
    public LayoutPass legacyTextFieldState;
    public SliderState textFieldSelectionManager;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyTextInputModifier)) {
            return false;
        }
        LegacyTextInputModifier legacyTextInputModifier = (LegacyTextInputModifier) obj;
        if (!ValueEquality.areEqual(this.serviceAdapter, legacyTextInputModifier.serviceAdapter)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.legacyTextFieldState, legacyTextInputModifier.legacyTextFieldState)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.textFieldSelectionManager, legacyTextInputModifier.textFieldSelectionManager)) {
            return false;
        }
        return true;
    }

    @Override
    public final DrawModifierBase create() {
        TextServiceAdapter adapter = this.serviceAdapter;
        LayoutPass fieldState = this.legacyTextFieldState;
        SliderState selectionManager = this.textFieldSelectionManager;
        LegacyTextInputNode node = new LegacyTextInputNode();
        node.serviceAdapter = adapter;
        node.legacyTextFieldState = fieldState;
        node.textFieldSelectionManager = selectionManager;
        // Each new node starts with its own layout state holding null.
        node.layoutState = StateFactory.createState(null);
        // Publishes the node's fields before the node is handed back and possibly read on another
        // thread.
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final void update(DrawModifierBase drawModifierBase) {
        LegacyTextInputNode node = (LegacyTextInputNode) drawModifierBase;
        TextServiceAdapter adapter = this.serviceAdapter;
        // An attached node must first stop input and detach from its old adapter, or that adapter
        // would keep pointing at it.
        if (node.isAttached) {
            node.serviceAdapter.stopInput();
            node.serviceAdapter.detachNode(node);
        }
        node.serviceAdapter = adapter;
        if (node.isAttached) {
            // An adapter serves at most one attached node; finding its slot already filled is
            // reported as a failure before the slot is overwritten.
            if (adapter.textInputModifierNode != null) {
                InlineChecks.checkFailed("Expected textInputModifierNode to be null");
            }
            adapter.textInputModifierNode = node;
        }
        node.legacyTextFieldState = this.legacyTextFieldState;
        node.textFieldSelectionManager = this.textFieldSelectionManager;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which accepts nulls, this dereferences all three fields, so each must be
        // non-null when hashing.
        return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
    }

    public LegacyTextInputModifier() {}
}
