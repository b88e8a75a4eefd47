package unnamed;

/**
 * Stand-in for Compose UI's ModifierNodeElement: a modifier element that creates its node and updates
 * an existing one with its values.
 */
public abstract class NodeElement2 implements ModifierElement {
    public abstract NodeLink create();

    public void update(NodeLink node) {
    }

    public void update(DrawModifierBase node) {
    }
}
