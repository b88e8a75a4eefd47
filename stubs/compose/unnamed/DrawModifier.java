package unnamed;

/**
 * Stand-in for Compose UI's DrawModifierNode: a node that draws (onDraw). Nothing is drawn here, so
 * it is never called.
 */
public interface DrawModifier {
    void onDraw(DrawScope drawScope);
}
