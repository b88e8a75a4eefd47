package unnamed;

/**
 * Stand-in for Compose UI's NodeCoordinator as a layer node reaches it: the coordinator it wraps
 * and its layer block, kept (no layer is drawn here).
 */
public final class LayerCoordinator {
    public LayerCoordinator wrapped;
    public Action layerBlock;

    public void updateLayerBlock(Action layerBlock, boolean forceUpdate) {
        this.layerBlock = layerBlock;
    }
}
