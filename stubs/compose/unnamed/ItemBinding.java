package unnamed;

/**
 * Stand-in for what a wrapped composition's content is bound to: the owner whose state keys its
 * effects and is handed to the content's renderer.
 */
public final class ItemBinding {
    public Object state;
}
