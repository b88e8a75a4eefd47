package unnamed;

/** Stand-in for Compose UI's graphicsLayer(block) modifier element: it keeps its block; nothing is drawn. */
public final class BlockElement implements ModifierElement {
    public Action block;
}
