package unnamed;

/** Stand-in for Compose UI's NodeCoordinator: the coordinates of one node of a layout's chain, wrapped by the next outer one (wrappedBy). */
public abstract class WrappedCoordinates implements TransformSource {
    public WrappedCoordinates wrappedBy;
    public LayoutNode layoutNode;
}
