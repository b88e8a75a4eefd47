package unnamed;

/**
 * Stand-in for Compose UI's BlockGraphicsLayerModifier node: it keeps the layer block that sets
 * a layer's properties (nothing draws a layer here).
 */
public final class KeyedNode extends DrawModifierBase {
    public Action layerBlock;

    public KeyedNode(Action layerBlock) {
        this.layerBlock = layerBlock;
    }
}
